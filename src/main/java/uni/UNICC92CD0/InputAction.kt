/*
 * Adapts the key-press handler to a one-argument callable. The pressed key arrives through invoke,
 * and the fifteen captured values are forwarded with it to gen_input_fn: the check, clear, del and
 * confirm functions, the shift and symbol flags, props, texts, calc, the text and cursor refs,
 * setCursor and the instance.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class InputAction(private val check: KFunction<Boolean>, private val clear: KFunction<Unit>, private val del: KFunction<Unit>, private val confirm: KFunction<Unit>, private val isShift: Ref<Boolean>, private val isSymbol: Ref<Boolean>, private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard, private val texts: ComputedRefImpl<UTSArray<String>>, private val calc: KFunction<Unit>, private val lastValue: Ref<String>, private val symbol: Ref<String>, private val value: Ref<String>, private val cursor: Ref<Number>, private val setCursor: KFunction<Unit>, private val instance: ComponentInternalInstance): Function1<String, Unit> {
    override fun invoke(key: String) {
        // The key goes last, after the captured values in constructor order.
        gen_input_fn(check, clear, del, confirm, isShift, isSymbol, props, texts, calc, lastValue, symbol, value, cursor, setCursor, instance, key);
    }
}
