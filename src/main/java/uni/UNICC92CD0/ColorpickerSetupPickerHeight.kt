package uni.UNICC92CD0

import io.dcloud.uts.plus

internal class ColorpickerSetupPickerHeight(
	private val props: GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker
) : () -> Number {
	/**
	 * Totals 390 + 50 + 70 = 510 with bottom buttons, otherwise 390 + 50 + 20 = 460.
	 */
	override fun invoke(): Number {
		// Buttons at the bottom need extra room below the picker
		return if (props.btnPositon == "bottom") {
			(390 as Number) + (50 as Number) + (70 as Number)
		} else {
			(390 as Number) + (50 as Number) + (20 as Number)
		}
	}
}
