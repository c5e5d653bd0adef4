/*
 * Passes the color string to gen_changeBotColor_fn and returns its result.
 */
package uni.UNICC92CD0

val ChangeBotColor = { value: String ->
	gen_changeBotColor_fn(value)
}
