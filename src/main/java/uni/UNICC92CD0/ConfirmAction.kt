/*
 * Wraps the confirm handler as a no-argument callable that passes the captured calc and close
 * functions, the value ref and the component instance to gen_confirm_fn on each call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ConfirmAction(private val calc: KFunction<Unit>, private val value: Ref<String>, private val close: KFunction<Unit>, private val instance: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        gen_confirm_fn(calc, value, close, instance);
    }
}
