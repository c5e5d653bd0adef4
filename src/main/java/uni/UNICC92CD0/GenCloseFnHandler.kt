/*
 * Holds a component instance so that a plain () -> Unit callback can pass it to gen__close_fn when
 * called.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance

open class GenCloseFnHandler : () -> Unit {
    private var instance: ComponentInternalInstance
    constructor(instance: ComponentInternalInstance) : super() {
        this.instance = instance
    }
    override fun invoke() {
        gen__close_fn(this.instance)
    }
}
