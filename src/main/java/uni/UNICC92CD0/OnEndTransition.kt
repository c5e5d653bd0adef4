/*
 * Holds the playing and beforeEnd refs, the computed show value and the component instance, so
 * gen_onEnd_fn can run as a no-argument callback.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

internal class OnEndTransition(
    private val playing: Ref<Boolean>,
    private val beforeEnd: Ref<Boolean>,
    private val show: ComputedRefImpl<Boolean>,
    private val instance: ComponentInternalInstance
) : Function0<Unit> {
    override fun invoke() {
        gen_onEnd_fn(playing, beforeEnd, show, instance)
    }
}
