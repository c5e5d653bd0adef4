/*
 * Captures what a toast item needs to register itself: component instance, id, props, element ref,
 * autoclose flag, timer ref, duration and close function. It forwards all of them unchanged to
 * invokeGenRegisterFn when invoked.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import kotlin.reflect.KFunction

class ToastRegister(private val instance: VueComponent, private val myId: String, private val props: GenUniModulesUxFrameComponentsUxToastItemUxToastItem, private val uxToastItemRef: Ref<UniElement>, private val autoclose: Boolean, private val timer: Ref<Number>, private val duration: Number, private val close: KFunction<Unit>) : Function0<Unit> {
    /**
     * Keeps no state between calls, so each call passes the same captured values again.
     */
    override fun invoke() {
        GenUniModulesUxFrameComponentsUxToastItemUxToastItem.Companion.Setup1.invokeGenRegisterFn(this.instance, this.myId, this.props, this.uxToastItemRef, this.autoclose, this.timer, this.duration, this.close)
    }
}
