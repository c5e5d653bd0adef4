/*
 * Computes the background string by passing props.background and props.backgroundDark to
 * useForegroundColor.
 */
package uni.UNICC92CD0


internal class BackgroundColor(
	private val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton
) : Function0<String> {
	override fun invoke(): String {
		return useForegroundColor(props.background, props.backgroundDark)
	}
}
