/*
 * Stateless object that hands the three channels to genRgbToHexFn.
 */
package uni.UNICC92CD0

internal object ColorpickerSetupRgbToHex : (Number, Number, Number) -> String {
	override fun invoke(r: Number, g: Number, b: Number): String {
		return genRgbToHexFn(r, g, b)
	}
}
