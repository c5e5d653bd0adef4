/*
 * Holds a close function and a component instance as a no-argument callable. Each call passes both
 * to gen_close_fn, where the cancel handler uses gen_cancel_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction

open class GenCloseWithHandler : () -> Unit {
    private var close: KFunction<Unit>
    private var instance: ComponentInternalInstance
    constructor(close: KFunction<Unit>, instance: ComponentInternalInstance) : super() {
        this.close = close
        this.instance = instance
    }
    override fun invoke() {
        gen_close_fn(this.close, this.instance)
    }
}
