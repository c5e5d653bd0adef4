/*
 * Wraps the page's cancel-popup handler as a no-argument callback.
 */
package uni.UNICC92CD0

internal open class HandleCancelPopupAction (private val page: GenComponentsTabsSwiperLongListPage): Function0<Unit> {
    override fun invoke() {
        this.page.gen_handleCancelPopup_fn()
    }
}
