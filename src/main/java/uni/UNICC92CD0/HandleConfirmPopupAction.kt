/*
 * Wraps the page's confirm-popup handler as a no-argument callback.
 */
package uni.UNICC92CD0

internal open class HandleConfirmPopupAction (private val page: GenComponentsTabsSwiperLongListPage): Function0<Unit> {
    override fun invoke() {
        this.page.gen_handleConfirmPopup_fn()
    }
}
