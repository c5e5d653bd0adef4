/*
 * Click handler bound to one tab index, which it passes to setCurrIndex.
 */
package uni.UNICC92CD0

internal open class RenderTabClick (private val page: GenComponentsTabsSwiperLongListPage, private val index: Number): Function0<Unit> {
    override fun invoke() {
        this.page.setCurrIndex(this.index)
    }
}
