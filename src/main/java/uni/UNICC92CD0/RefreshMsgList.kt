/*
 * Refreshes the message list according to login state, a storage flag and cached chat sessions.
 * When logged out it clears recMasks. When logged in with no masks it only fetches the list.
 * Otherwise it consumes the need-refresh-msg-list flag, then either refreshes or passes the parsed
 * cached sessions to saveSessionsMasks.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf

internal class RefreshMsgList(private val isLogin: ComputedRefImpl<Boolean>, private val recMasks: RecMasks1, private val getCurrentUserMsgList: ((() -> Unit)?, isShowNavigationBarLoading: String?) -> UTSPromise<Unit>, private val refreshData: ((() -> Unit)) -> Unit): Function0<Unit> {
    override fun invoke() {
        if (!isLogin.value) {
            recMasks.masks = utsArrayOf()
        } else {
            // The early return skips every storage check below; the fetch alone handles an empty
            // list.
            if (numberEquals(recMasks.masks.length, 0)) {
                getCurrentUserMsgList(null, null)
                return
            }
        }
        // The flag is reset to false afterwards so that one request causes only one refresh.
        if (getStorageSync("need-refresh-msg-list") == true) {
            refreshData(RefreshedNoOp)
            console.log("已重刷")
            setStorageSync("need-refresh-msg-list", false)
        }
        console.log(getStorageSync("chat-sessions"))
        // null, the text "null" and the empty string all count as no cached sessions.
        if (getStorageSync("chat-sessions") == null || getStorageSync("chat-sessions") == "null" || getStorageSync("chat-sessions") == "") {
            refreshData(NotRefreshedNoOp)
            console.log("已重刷")
        } else {
            console.log("上传数据")
            var parsedSessions = (JSON.parseArray(getStorageSync("chat-sessions") as String) as UTSArray<mask>)
            // Wrapped in an object whose sessions field holds the parsed array.
            saveSessionsMasks(object : UTSJSONObject() {
                var sessions = parsedSessions
            })
        }
    }
}
