/*
 * Delegates to gen_getRandomHexColor_fn and returns its string unchanged.
 */
package uni.UNICC92CD0

internal object RandomHexColor: Function0<String> {
    override fun invoke(): String {
        return gen_getRandomHexColor_fn();
    }
}
