/*
 * When the input is cleared to empty text, resets paging to page 1 and reloads the message list
 * with no callback and no id.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class HandleInputLambda(private val page: Ref<Number>, private val getCurrentUserMsgList: Function2<Function0<Unit>?, String?, UTSPromise<Unit>>) : Function1<UniInputEvent, Unit> {
    override fun invoke(e: UniInputEvent) {
        if (e.detail.value == "") {
            page.value = 1
            getCurrentUserMsgList(null, null)
        }
    }
}
