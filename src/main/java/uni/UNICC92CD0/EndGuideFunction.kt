/*
 * Adapts a one-number callback to `GenPagesIndexComponentMySetup.invokeGenEndFn`, passing the
 * showGuide ref along with the number.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class EndGuideFunction(private val showGuide: Ref<Boolean>) : (Number) -> Unit {
    override fun invoke(d: Number) {
        GenPagesIndexComponentMySetup.invokeGenEndFn(showGuide, d)
    }
}
