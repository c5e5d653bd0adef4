/*
 * Calls unshiftToTop with the bound item's _id, leaving the returned promise unawaited.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSPromise

internal class UnshiftItemToTop(private val unshiftToTop: ((from: String) -> UTSPromise<Unit>), private val item: mask): Function0<Unit> {
    override fun invoke() {
        unshiftToTop(item._id)
    }
}
