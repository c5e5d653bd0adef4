/*
 * Runs each time the message view is shown and brings the session masks up to date. A logged-out
 * user gets an empty mask list. A logged-in user with no masks gets a first fetch and nothing
 * more. In every other case, a storage flag can force a refresh first, and then any cached
 * sessions in storage are uploaded, or the list is refreshed if no cache exists.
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

internal class GenPagesIndexComponentMsgCompanionSetup1OnShowEmit1 (private val isLogin: ComputedRefImpl<Boolean>, private val recMasks: RecMasks, private val getCurrentUserMsgList: (((() -> Unit)?, String?) -> UTSPromise<Unit>), private val refreshData: ((() -> Unit) -> Unit)): () -> Unit {
    override operator fun invoke() {
        console.log("showMsg");
        if (!this.isLogin.value) {
            this.recMasks.masks = UTSArray();
        } else if (numberEquals(this.recMasks.masks.length, 0)) {
            this.getCurrentUserMsgList(null, null);
            return;
        }
        if (getStorageSync("need-refresh-msg-list") == true) {
            this.refreshData({
                
            });
            console.log("已重刷");
            // The flag is reset to false after use, so one setting forces only one refresh.
            setStorageSync("need-refresh-msg-list", false);
        }
        console.log(getStorageSync("chat-sessions"));
        // Locally cached sessions are uploaded; otherwise the list is reloaded
        if (getStorageSync("chat-sessions") != null && getStorageSync("chat-sessions") != "null" && getStorageSync("chat-sessions") != "") {
            console.log("上传数据");
            // The stored string is parsed as an array of mask objects and sent as the sessions
            // field of a JSON object.
            var sessionList: UTSArray<mask> = JSON.parseArray(getStorageSync("chat-sessions") as String) as UTSArray<mask>;
            saveSessionsMasks(object : UTSJSONObject() {
                var sessions = sessionList
            });
        } else {
            this.refreshData({
                
            });
            console.log("已重刷");
        }
    }
}
