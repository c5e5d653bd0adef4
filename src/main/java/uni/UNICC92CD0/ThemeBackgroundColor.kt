/*
 * Uses the theme color when theme is set. Otherwise it passes color, or the configured placeholder
 * color if color is empty, to useForegroundColor with darkColor.
 */
package uni.UNICC92CD0

class ThemeBackgroundColor(private val props: GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox) : Function0<String> {
	override fun invoke(): String {
		if (this.props.theme != "") {
			return useThemeColor(this.props.theme)
		}
		val color = if (this.props.color == "") {
			ux.conf.placeholderColor.color.value
		} else {
			this.props.color
		}
		return useForegroundColor(color, this.props.darkColor)
	}
}
