/*
 * Builds an inline CSS string for the placeholder, with placeholderSize converted to pixels and
 * written in base 10.
 */
package uni.UNICC92CD0

import io.dcloud.uts.toString

internal class ModalPlaceholderStyleGetter (private val props: GenUniModulesUxFrameComponentsUxModalUxModal) : Function0<String> {
    override fun invoke(): String {
        // For example, a pixel value of 14 and a color of #999 give "font-size: 14px;color: #999",
        // with no semicolon after the color.
        return "font-size: " + toString((ux.util.getPx(this.props.placeholderSize) as Number), 10) + "px;" + "color: " + this.props.placeholderColor
    }
}
