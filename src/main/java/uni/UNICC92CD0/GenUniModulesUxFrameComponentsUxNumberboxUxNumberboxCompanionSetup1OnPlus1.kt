/*
 * Wraps the plus button's click handler. It forwards props, the inner text ref, the parse
 * function, the add function, the input element ref and the change callback to invokeGenOnPlusFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1OnPlus1 (
    private val props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox,
    private val innerValue: Ref<String>,
    private val parseNumber: KFunction<Number>,
    private val add: KFunction<Number>,
    private val inputRef: Ref<UniInputElement>,
    private val change: KFunction<Unit>
): Function0<Unit> {
    override fun invoke() {
        // Here innerValue precedes parseNumber, unlike the minus handler, so keep the order when
        // editing.
        return invokeGenOnPlusFn(this.props, this.innerValue, this.parseNumber, this.add, this.inputRef, this.change)
    }
}
