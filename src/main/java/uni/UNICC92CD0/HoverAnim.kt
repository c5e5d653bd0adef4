/*
 * Callable object that forwards an end string and a transition flag to gen_hoverAnim_fn.
 */
package uni.UNICC92CD0

open class HoverAnim: Function2<String, Boolean, Unit> {
    override fun invoke(end: String, transition: Boolean) {
                return gen_hoverAnim_fn(end, transition)
            }
}
