/*
 * Resets paging to 1 and reloads the list. The caller's completion callback is passed to the
 * loader.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class RefreshDataAction(private val page: Ref<Number>, private val getCurrentUserMsgList: (loadComplete: (() -> Unit)?, localLoadMsgPromise: String?) -> UTSPromise<Unit>) : Function1<() -> Unit, Unit> {
    override fun invoke(loadComplete: () -> Unit) {
        page.value = 1
        getCurrentUserMsgList(loadComplete, null)
    }
}
