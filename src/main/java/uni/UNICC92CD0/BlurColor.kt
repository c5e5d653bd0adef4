/*
 * Turns the computed background colour into a CSS rgba() string whose alpha comes from the
 * blurAlpha prop.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.toString

open class BlurColor(private val backgroundColor: ComputedRefImpl<String>, private val props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar): ()-> String {
    override fun invoke (): String {
        val rgba = Color.newColor(ux.color, backgroundColor.value).setAlpha(props.blurAlpha).toRgb()
        // Each channel is printed in base 10, so r=255, g=0, b=0 and a=0.5 give
        // "rgba(255,0,0,0.5)".
        return "rgba(" + rgba.r.toString(10) + "," + rgba.g.toString(10) + "," + rgba.b.toString(10) + "," + rgba.a.toString(10) + ")"
    }
}
