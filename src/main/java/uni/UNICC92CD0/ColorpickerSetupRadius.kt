/*
 * Converts the radius prop to pixels with getPx, then passes it with 2 to useRadius.
 */
package uni.UNICC92CD0

internal class ColorpickerSetupRadius(
	private val props: GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker
) : () -> Number {
	override fun invoke(): Number {
		return useRadius.invoke(`$ux`.util.getPx(props.radius), 2)
	}
}
