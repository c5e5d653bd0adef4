/*
 * Slider handler that writes the slider event's detail value into the shared maxTokens ref on each
 * change, without clamping or rounding it.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class MaxTokensChangeHandler(
    private val maxTokens: Ref<Number>
) : (UxSliderEvent) -> Unit {
    override fun invoke(p0: UxSliderEvent) {
        invokeGenChanging4Fn(maxTokens, p0)
    }

    private fun invokeGenChanging4Fn(maxTokens: Ref<Number>, value: UxSliderEvent) {
        maxTokens.value = value.detail.value
    }
}
