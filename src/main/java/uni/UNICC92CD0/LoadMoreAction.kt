/*
 * Asks the loader for more messages, leaving paging untouched. Nothing is requested while a load
 * is running or after the list has ended.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class LoadMoreAction(private val loading: Ref<Boolean>, private val isEnded: Ref<Boolean>, private val getCurrentUserMsgList: (loadComplete: (() -> Unit)?, localLoadMsgPromise: String?) -> UTSPromise<Unit>) : Function0<Unit> {
    override fun invoke() {
        if (!loading.value && !isEnded.value) {
            getCurrentUserMsgList(null, null)
        }
    }
}
