/*
 * Wraps the delete handler as a no-argument callable. Each call forwards the props, the symbol,
 * lastValue, value and cursor refs, the computed texts, setCursor and the component instance to
 * gen_del_fn, in constructor order.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class DelAction(private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard, private val symbol: Ref<String>, private val lastValue: Ref<String>, private val value: Ref<String>, private val texts: ComputedRefImpl<UTSArray<String>>, private val cursor: Ref<Number>, private val setCursor: KFunction<Unit>, private val instance: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        gen_del_fn(props, symbol, lastValue, value, texts, cursor, setCursor, instance);
    }
}
