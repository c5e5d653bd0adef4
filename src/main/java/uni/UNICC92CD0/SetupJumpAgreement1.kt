/*
 * No-argument handler that calls the supplied agreement jump with index 1.
 */
package uni.UNICC92CD0

class SetupJumpAgreement1(val jumpAgreement: Function1<Number, Unit>) : Function0<Unit> {
    override fun invoke() {
        return this.invokeInner()
    }

    open fun invokeInner() {
        this.jumpAgreement(1)
    }
}
