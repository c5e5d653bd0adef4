/*
 * Uploads locally stored chat sessions in batches. It reads the "chat-sessions" storage entry, and
 * once the entry holds at least 10 sessions it saves them through the cloud object. It then
 * empties the entry and reloads the list from page 1.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

internal class UploadDataAction(private val chatMasksObj: GenCloudObjChatMasks, private val page: Ref<Number>, private val getCurrentUserMsgList: (loadComplete: (() -> Unit)?, localLoadMsgPromise: String?) -> UTSPromise<Unit>) : Function1<Any, UTSPromise<Unit>> {
    override fun invoke(obj: Any): UTSPromise<Unit> = wrapUTSPromise {
        // A missing entry, the text "null" or an empty string means no sessions are stored.
        if (getStorageSync("chat-sessions") == null || getStorageSync("chat-sessions") == "null" || getStorageSync("chat-sessions") == "") {
            return@wrapUTSPromise
        }
        val sessions = JSON.parseArray(getStorageSync("chat-sessions") as String) as UTSArray<mask>
        console.log(sessions.length)
        // For example, 9 stored sessions stay local, while 10 are uploaded.
        if (sessions.length < 10) {
            return@wrapUTSPromise
        }
        console.log(sessions)
        chatMasksObj.saveChatMasks(sessions).await()
        // The entry is cleared only after the save has been awaited, so a rejected save leaves the
        // sessions stored for a later call.
        setStorageSync("chat-sessions", "[]")
        console.log("已上报")
        page.value = 1
        getCurrentUserMsgList(null, null)
    }
}
