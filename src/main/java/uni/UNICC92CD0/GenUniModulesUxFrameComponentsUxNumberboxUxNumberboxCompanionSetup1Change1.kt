/*
 * Wraps the numberbox's change callback as a no-argument function. Each call hands the captured
 * inner text ref, parse function, props and component instance unchanged to invokeGenChangeFn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1Change1 (
    private val innerValue: Ref<String>,
    private val parseNumber: KFunction<Number>,
    private val props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox,
    private val ins: ComponentInternalInstance
): Function0<Unit> {
    override fun invoke() {
        // All the work happens in invokeGenChangeFn, and this wrapper adds no logic of its own.
        return invokeGenChangeFn(this.innerValue, this.parseNumber, this.props, this.ins)
    }
}
