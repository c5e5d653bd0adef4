/*
 * Adapts the input event handler. Each UniInputEvent goes to invokeGenInputFn together with the
 * parse function, props, inner text ref, input element ref and change callback.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1Input1 (
    private val parseNumber: KFunction<Number>,
    private val props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox,
    private val innerValue: Ref<String>,
    private val inputRef: Ref<UniInputElement>,
    private val change: KFunction<Unit>
): Function1<UniInputEvent, Unit> {
    override fun invoke(evt: UniInputEvent) {
        // The change callback is passed along as a reference and is not called here.
        return invokeGenInputFn(this.parseNumber, this.props, this.innerValue, this.inputRef, this.change, evt)
    }
}
