/*
 * Passes an optional callback to the page's refresh handler and returns nothing itself.
 */
package uni.UNICC92CD0

internal open class RefreshDataAction (private val page: GenComponentsTabsSwiperLongListPage): Function1<(() -> Unit)?, Unit> {
    override fun invoke(callback: (() -> Unit)?) {
        this.page.gen_refreshData_fn(callback)
    }
}
