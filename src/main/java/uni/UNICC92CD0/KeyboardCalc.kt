/*
 * A callable key handler: each call passes the pressed key to KeyboardSetup.genCalcFn together
 * with the captured symbol, value and lastValue refs, setCursor and the component instance, so
 * every call acts on the same shared refs.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class KeyboardCalc (private val symbol: Ref<String>,private val value: Ref<String>,private val lastValue: Ref<String>,private val setCursor: KFunction<Unit>,private val instance: ComponentInternalInstance): (key: String) -> Unit {
    override fun invoke(key: String) {
        KeyboardSetup.genCalcFn(symbol, value, lastValue, setCursor, instance, key);
    }
}
