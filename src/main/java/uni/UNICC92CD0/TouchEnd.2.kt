/*
 * Binds the timer holder, press flag, hover animation and id to gen_touchend_fn, so each call
 * passes only the index of the touched tab.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class TouchEnd(
    private val timer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val isPress: Ref<Boolean>,
    private val hoverAnim: KFunction<Unit>,
    private val myId: ComputedRefImpl<String>
) : Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        gen_touchend_fn(timer, isPress, hoverAnim, myId, index)
    }
}
