/*
 * Calls open with the bound item's _id when invoked.
 */
package uni.UNICC92CD0

internal class OpenItem(private val open: ((from: String) -> Unit), private val item: mask): Function0<Unit> {
    override fun invoke() {
        open(item._id)
    }
}
