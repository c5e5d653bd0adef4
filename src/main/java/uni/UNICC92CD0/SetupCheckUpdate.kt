/*
 * Zero-argument handler; calling it runs invokeInner, which performs no action.
 */
package uni.UNICC92CD0

object SetupCheckUpdate : Function0<Unit> {
    override fun invoke() {
        return this.invokeInner()
    }

    open fun invokeInner() {}
}
