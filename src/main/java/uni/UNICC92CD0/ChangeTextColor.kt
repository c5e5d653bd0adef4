/*
 * Passes the color string to gen_changeTextColor_fn and returns its result.
 */
package uni.UNICC92CD0

val ChangeTextColor = { value: String ->
	gen_changeTextColor_fn(value)
}
