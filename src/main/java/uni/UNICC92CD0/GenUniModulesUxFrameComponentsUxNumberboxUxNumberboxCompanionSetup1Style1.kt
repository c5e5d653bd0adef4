/*
 * Builds the numberbox container's outer style from the margin and padding props.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map

internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1Style1 (
    private val props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox
): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val style = utsMapOf<String, Any>()
        // Starting from an empty map, xStyle receives the shorthand margin and padding, followed
        // by each side's top, right, bottom and left value.
        return `$ux`.util.xStyle(style, this.props.margin, this.props.mt, this.props.mr, this.props.mb, this.props.ml, this.props.padding, this.props.pt, this.props.pr, this.props.pb, this.props.pl)
    }
}
