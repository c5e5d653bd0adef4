/*
 * Fills a chat screen's messages when it becomes ready. It first initializes chuanjiaInfo and
 * copies its two prompts into refs. It then restores the context of the stored session whose _id
 * matches currentSession, or else copies the computed default context. In every message, {{char}}
 * and {{user}} are replaced by the session name and the user's nickname. Last, it briefly scrolls
 * to the final message and calls emitFriendsRequest.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replaceAll
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

internal class SetupLoadSessions (
    private val mainPrompt: Ref<String>,
    private val jieliPrompt: Ref<String>,
    private val messages: Ref<UTSArray<message>>,
    private val context: ComputedRefImpl<UTSArray<message>>,
    private val useInview: Ref<Boolean>,
    private val emitFriendsRequest: () -> Unit,
    private val toView: Ref<String>
) : () -> Unit {
    override fun invoke() {
        console.log("ready");

        initChuanjiaInfo()

        mainPrompt.value = chuanjiaInfo.mainPrompt
        jieliPrompt.value = chuanjiaInfo.jieliPrompt

        console.log(currentSession)
        // A null, "null" or empty stored value skips restoring and uses the default context.
        if (getStorageSync("chat-sessions") != null && getStorageSync("chat-sessions") != "null" && getStorageSync(
                "chat-sessions"
            ) != "") {
            // The same JSON is parsed twice: Session entries supply the data, and UTSJSONObject
            // entries allow getString lookups of _id.
            val sessions = JSON.parseArray(getStorageSync("chat-sessions") as String) as UTSArray<Session>
            val sessionObjects = JSON.parseArray(getStorageSync("chat-sessions") as String) as UTSArray<UTSJSONObject>
            // Index of the stored session whose _id matches the current session, -1 if none
            var lsSession: Number = -1
            var i: Number = 0
            while (i < sessionObjects.length) {
                // The loop does not break, so if several sessions share the _id, the last one
                // wins.
                if (sessionObjects[i].getString("_id") == currentSession._id) {
                    lsSession = i
                }
                i++
            }
            if (numberEquals(lsSession, -1)) {
                messages.value = context.value.slice()
            } else {
                // The JSON round trip gives a separate copy, so edits do not touch the parsed
                // array.
                var sessionItem: Session = JSON.parse<Session>(JSON.stringify(sessions[lsSession]))!!
                messages.value = ((sessionItem["context"]) as UTSArray<message>).slice()
                console.log(sessionItem["background"])
                if (sessionItem["background"] != null) {
                    setCurrentBackground(sessionItem["background"] as String)
                }
            }
        } else {
            messages.value = context.value.slice()
        }

        var botname = currentSession.name as String;
        var username = (state1.userInfo.get("nickname") ?: "") as String;

        messages.value = messages.value.map<message>(fun(item): message {
            // The fields are copied into a new object and content is overridden, so the original
            // items are left unchanged.
            return UTSJSONObject.assign<message>(UTSJSONObject(), item, (object : UTSJSONObject() {
                var content: String = item
                    .content
                    .replaceAll("{{char}}", botname)
                    .replaceAll("{{user}}", username) as String
            })) as message;
        }) as UTSArray<message>;


        useInview.value = true;
        // After 30 ms, 12 messages give toView "msg11". An empty list gives "msg-1".
        setTimeout(fun() {
            toView.value = "msg" + (messages.value.length - 1).toString(10)
        }, 30)
        setTimeout(fun() {
            toView.value = ""
            useInview.value = false
        }, 1000);

        emitFriendsRequest()
    }
}
