/*
 * Builds the toast container style map from computed background colour, border colour and radius,
 * plus the item's shadow and border props.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class ToastStyle(private val backgroundColor: ComputedRefImpl<String>, private val props: GenUniModulesUxFrameComponentsUxToastItemUxToastItem, private val borderColor: ComputedRefImpl<String>, private val radius: ComputedRefImpl<Number>) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> = run {
        val style = Map<String, Any>()
        style.set("background-color", this.backgroundColor.value as String)
        // The shadow is added only when the shadow prop is on and dark mode is off.
        if (this.props.shadow && !ux.conf.darkMode.value) {
            style.set("box-shadow", "0 5px 24px rgba(0, 0, 0, 0.5)")
        }
        if (this.props.border) {
            // The border is a fixed 1rpx solid line in the current computed border colour.
            style.set("border", "1rpx solid " + this.borderColor.value)
        }
        style.set("border-radius", ux.util.addUnit(this.radius.value))
        return style
    }
}
