/*
 * Callable object that forwards numeric end and transition values to gen_noneAnim_fn.
 */
package uni.UNICC92CD0

open class NoneAnim: Function2<Number, Number, Unit> {
    override fun invoke(end: Number, transition: Number) {
                return gen_noneAnim_fn(end, transition)
            }
}
