/*
 * Stateless singleton forwarding the show flag and value to invokeGenSetMaskFn.
 */
package uni.UNICC92CD0

object SetMaskHandler : (Boolean, Number) -> Unit {
    override fun invoke(show: Boolean, value: Number) {
        return invokeGenSetMaskFn(show, value)
    }
}
