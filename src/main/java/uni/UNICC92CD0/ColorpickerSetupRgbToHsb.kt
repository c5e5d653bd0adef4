/*
 * Stateless object that hands the three channels to genRgbToHsbFn.
 */
package uni.UNICC92CD0

internal object ColorpickerSetupRgbToHsb : (Number, Number, Number) -> HSB {
	override fun invoke(r: Number, g: Number, b: Number): HSB {
		return genRgbToHsbFn(r, g, b)
	}
}
