/*
 * Binds props, the press flag, the timer holder, the hover animation and the id to
 * gen_touchstart_fn, so each call passes only the touched tab index, as TouchEnd does.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class TouchStart(
    private val props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar,
    private val isPress: Ref<Boolean>,
    private val timer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val hoverAnim: KFunction<Unit>,
    private val myId: ComputedRefImpl<String>
) : Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        gen_touchstart_fn(props, isPress, timer, hoverAnim, myId, index)
    }
}
