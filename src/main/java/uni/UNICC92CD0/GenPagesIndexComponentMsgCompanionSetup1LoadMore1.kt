/*
 * Runs a load-more request only when no load is in progress and the list has not been marked as
 * ended, so repeated triggers do nothing while a fetch is running.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesIndexComponentMsgCompanionSetup1LoadMore1 (private val loading: Ref<Boolean>, private val isEnded: Ref<Boolean>, private val getCurrentUserMsgList: (((() -> Unit)?, String?) -> UTSPromise<Unit>)): () -> Unit {
    override operator fun invoke() {
        if (!this.loading.value && !this.isEnded.value) {
            this.getCurrentUserMsgList(null, null);
        }
    }
}
