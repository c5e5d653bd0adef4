/*
 * Adapter that forwards a no-argument call to the supplied popupShow function.
 */
package uni.UNICC92CD0

class SetupPopupShow(val popupShow: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        return this.invokeInner()
    }

    open fun invokeInner() {
        this.popupShow()
    }
}
