/*
 * Calls deleteItem with the bound item's _id, discarding the returned promise.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSPromise

internal class DeleteItem(private val deleteItem: ((from: String) -> UTSPromise<Unit>), private val item: mask): Function0<Unit> {
    override fun invoke() {
        deleteItem(item._id)
    }
}
