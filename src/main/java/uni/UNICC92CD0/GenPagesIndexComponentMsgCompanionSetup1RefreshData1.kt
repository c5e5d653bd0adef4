/*
 * Restarts the message list by setting the page counter to 1 before the fetch runs and passing the
 * caller's completion callback to that fetch.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesIndexComponentMsgCompanionSetup1RefreshData1 (private val page: Ref<Number>, private val getCurrentUserMsgList: (((() -> Unit)?, String?) -> UTSPromise<Unit>)): ((() -> Unit) -> Unit) {
    override operator fun invoke(loadComplete: () -> Unit) {
        this.page.value = 1;
        this.getCurrentUserMsgList(loadComplete, null);
    }
}
