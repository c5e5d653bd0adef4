/*
 * Returns theme_obj's textColor entry cast to String, without logging it.
 */
package uni.UNICC92CD0

val ColorTextColor = {
	theme_obj["textColor"] as String
}
