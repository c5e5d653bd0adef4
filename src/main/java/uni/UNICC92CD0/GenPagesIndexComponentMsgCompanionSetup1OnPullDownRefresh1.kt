/*
 * Handles pull-down refresh by passing refreshData a callback that stops the platform's pull-down
 * refresh indicator when it is invoked.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.stopPullDownRefresh

internal class GenPagesIndexComponentMsgCompanionSetup1OnPullDownRefresh1 (private val refreshData: ((() -> Unit) -> Unit)): () -> Unit {
    override operator fun invoke() {
        this.refreshData({
            stopPullDownRefresh();
        });
    }
}
