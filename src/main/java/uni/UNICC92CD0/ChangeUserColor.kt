/*
 * Passes the color string to gen_changeUserColor_fn and returns its result.
 */
package uni.UNICC92CD0

val ChangeUserColor = { value: String ->
	gen_changeUserColor_fn(value)
}
