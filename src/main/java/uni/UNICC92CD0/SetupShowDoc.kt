/*
 * Adapter that forwards a no-argument call to the supplied showDoc function.
 */
package uni.UNICC92CD0

class SetupShowDoc(val showDoc: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        return this.invokeInner()
    }

    open fun invokeInner() {
        this.showDoc()
    }
}
