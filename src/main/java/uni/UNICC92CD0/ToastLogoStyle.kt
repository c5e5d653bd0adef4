/*
 * Builds the logo's style map; width and height both come from logoWidth, so the logo is square,
 * and logoRadius sets its corner rounding.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map

class ToastLogoStyle(private val props: GenUniModulesUxFrameComponentsUxToastItemUxToastItem) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> = run {
        val style = Map<String, Any>()
        style.set("width", ux.util.addUnit(this.props.logoWidth))
        style.set("height", ux.util.addUnit(this.props.logoWidth))
        style.set("border-radius", ux.util.addUnit(this.props.logoRadius))
        return style
    }
}
