/*
 * Returns whatever useFontColor picks from two fixed color strings.
 */
package uni.UNICC92CD0

internal object ColorpickerSetupModeColor : () -> String {
	override fun invoke(): String {
		return useFontColor("#999", "#f0f0f0")
	}
}
