/*
 * Passes a tab index on to the page's generated setCurrIndex handler.
 */
package uni.UNICC92CD0

internal open class SetCurrIndexAction (private val page: GenComponentsTabsSwiperLongListPage): Function1<Number, Unit> {
    override fun invoke(index: Number) {
        this.page.gen_setCurrIndex_fn(index)
    }
}
