/*
 * Binds the overlay element, drawer props, open state, window size, mask opacity and blur alpha
 * into a one-argument callback, so callers pass only the show flag and invokeGenShowMaskFn
 * receives everything.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

class ShowMaskHandler(
    private val uxOverlayRef: Ref<UniElement>,
    private val props: GenUniModulesUxFrameComponentsUxDrawerUxDrawer,
    private val opened: Ref<Boolean>,
    private val windowWidth: Ref<Number>,
    private val windowHeight: Ref<Number>,
    private val maskOpacity: ComputedRefImpl<Number>,
    private val blurAlpha: Ref<Number>
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        return invokeGenShowMaskFn(uxOverlayRef, props, opened, windowWidth, windowHeight, maskOpacity, blurAlpha, show)
    }
}
