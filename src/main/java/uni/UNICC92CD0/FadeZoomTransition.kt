/*
 * Wraps a fade-zoom call as a function object that takes only the show flag, with the refs, delay,
 * instance and props captured when it is built.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class FadeZoomTransition(
    private val playing: Ref<Boolean>,
    private val uxTransitionRef: Ref<UniElement>,
    private val delay: Number,
    private val instance: ComponentInternalInstance,
    private val props: GenUniModulesUxFrameComponentsUxTransitionUxTransition,
    private val beforeEnd: Ref<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        // The show flag goes after the six captured values and is passed unchanged.
        gen_fadeZoom_fn(playing, uxTransitionRef, delay, instance, props, beforeEnd, show)
    }
}
