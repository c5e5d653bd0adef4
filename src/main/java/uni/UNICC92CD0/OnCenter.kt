/*
 * Keeps the component instance so that gen_onCenter_fn can be called with no arguments.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance

open class OnCenter(open var ins: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
                return gen_onCenter_fn(this.ins)
            }
}
