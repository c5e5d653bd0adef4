/*
 * Wraps the minus button's click handler. It forwards props, the parse function, the inner text
 * ref, the add function, the input element ref and the change callback to invokeGenOnMinusFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1OnMinus1 (
    private val props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox,
    private val parseNumber: KFunction<Number>,
    private val innerValue: Ref<String>,
    private val add: KFunction<Number>,
    private val inputRef: Ref<UniInputElement>,
    private val change: KFunction<Unit>
): Function0<Unit> {
    override fun invoke() {
        // The argument order differs from invokeGenOnPlusFn, where innerValue comes before
        // parseNumber.
        return invokeGenOnMinusFn(this.props, this.parseNumber, this.innerValue, this.add, this.inputRef, this.change)
    }
}
