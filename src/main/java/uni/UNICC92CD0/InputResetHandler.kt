/*
 * When the input field is cleared to an empty string, paging is reset to the first page and the
 * message list is reloaded.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class InputResetHandler(private val page: Ref<Number>, private val getCurrentUserMsgList: (loadComplete: (() -> Unit)?, localLoadMsgPromise: String?) -> UTSPromise<Unit>) : Function1<UniInputEvent, Unit> {
    override fun invoke(e: UniInputEvent) {
        if (e.detail.value == "") {
            // Paging is reset before the reload so that the fetch starts from page 1.
            page.value = 1
            getCurrentUserMsgList(null, null)
        }
    }
}
