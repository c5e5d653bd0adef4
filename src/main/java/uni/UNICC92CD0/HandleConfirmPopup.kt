/*
 * Runs submitPop on confirm and discards its promise, so nothing here waits for it.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSPromise

internal class HandleConfirmPopup(private val submitPop: () -> UTSPromise<Unit>): () -> Unit {
    override fun invoke() {
        submitPop();
    }
}
