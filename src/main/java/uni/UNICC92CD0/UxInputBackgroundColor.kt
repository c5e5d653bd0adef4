/*
 * Resolves the input background from its light and dark props via useForegroundColor.
 */
package uni.UNICC92CD0

internal class UxInputBackgroundColor(
	private val props: GenUniModulesUxFrameComponentsUxInputUxInput
) : (() -> String) {
	override fun invoke(): String {
		return useForegroundColor(props.background, props.backgroundDark) as String
	}
}
