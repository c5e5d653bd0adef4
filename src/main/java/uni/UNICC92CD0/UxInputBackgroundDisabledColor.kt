/*
 * Computes the disabled-state background. A non-empty disabledColor wins, paired with
 * disabledDark; otherwise the computed normal background is reused with its alpha set to 0.5.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl

internal class UxInputBackgroundDisabledColor(
	private val props: GenUniModulesUxFrameComponentsUxInputUxInput,
	private val backgroundColor: ComputedRefImpl<String>
) : (() -> String) {
	override fun invoke(): String {
		return if (props.disabledColor != "") {
			useForegroundColor(props.disabledColor, props.disabledDark) as String
		} else {
			`$ux`.color.newColor(backgroundColor.value).setAlpha(0.5).toString()
		}
	}
}
