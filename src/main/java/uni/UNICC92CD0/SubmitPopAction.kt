/*
 * Wraps the page's gen_submitPop_fn handler as a no-argument callback.
 */
package uni.UNICC92CD0

internal open class SubmitPopAction (private val page: GenComponentsTabsSwiperLongListPage): Function0<Unit> {
    override fun invoke() {
        this.page.gen_submitPop_fn()
    }
}
