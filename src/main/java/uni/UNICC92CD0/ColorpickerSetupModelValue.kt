/*
 * Returns the component's modelValue prop on each call, without conversion.
 */
package uni.UNICC92CD0

internal class ColorpickerSetupModelValue(
	private val props: GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker
) : () -> String {
	override fun invoke(): String {
		return props.modelValue
	}
}
