/*
 * Packages the close action as a no-argument callback; each call forwards the timer ref, animation
 * name, element ref and position to gen_close_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref

import kotlin.Unit
import kotlin.jvm.functions.Function0

class UxToastItemCloseHandler(val timer: Ref<Number>, val anim: String, val uxToastItemRef: Ref<UniElement>, val position: String): Function0<Unit> {
    override fun invoke() {
        gen_close_fn(timer, anim, uxToastItemRef, position)
    }
}
