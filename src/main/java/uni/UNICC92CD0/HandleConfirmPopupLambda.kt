/*
 * Triggers the submit check without awaiting the promise it returns.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSPromise

open class HandleConfirmPopupLambda(private val submitCheck: () -> UTSPromise<Unit>): () -> Unit {
    override fun invoke() {
    submitCheck()
  }
}
