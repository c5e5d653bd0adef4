/*
 * Runs the stored click callback and is used as the onClick of ClickableSlotRenderer's wrapper
 * view.
 */
package uni.UNICC92CD0

internal open class SlotClickHandler(private val click: () -> Unit): Function0<Unit> {
    override fun invoke() {
        this.click()
    }
}
