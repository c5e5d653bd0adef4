/*
 * Converts the btnSize prop to pixels and passes it, with 0, to useFontSize.
 */
package uni.UNICC92CD0

internal class FontSize (
    private val `props`: GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker
): Function0<Number> {
    override fun invoke(): Number {
        return useFontSize(`$ux`.util.getPx(`props`.btnSize), 0)
    }
}
