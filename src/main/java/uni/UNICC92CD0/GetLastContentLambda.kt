/*
 * Builds a one-line preview of a mask's latest message. It starts from the last entry of the
 * mask's own context, lets the last entry of a matching session cached under the "chat-sessions"
 * storage key override it, then trims the text and strips newlines.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replaceAll

internal object GetLastContentLambda : Function1<mask, String> {
    override fun invoke(item_mask: mask): String {
        // An empty context gives an empty preview unless a cached session supplies one.
        var content = if (numberEquals(item_mask.context.length, 0)) {
            "";
        } else {
            item_mask.context.get(item_mask.context.length - 1)!!.content;
        };
        val local_str = getStorageSync("chat-sessions") as String?
        if (local_str != null && local_str != "null" && local_str != "") {
            // The same string is parsed twice: sessions is used for the indexed Session decode and
            // session_json for matching ids.
            val sessions = JSON.parseArray(local_str)!!
            val session_json = JSON.parseArray(local_str) as UTSArray<UTSJSONObject>
            // A locally cached session with the same id takes precedence; the last match wins.
            var session_json_idx: Number = -1
            var index: Number = 0
            while (index < session_json.length) {
                if (session_json.get(index).getString("_id") == item_mask._id) {
                    session_json_idx = index
                }
                index++
            }
            if (!numberEquals(session_json_idx, -1)) {
                val session = JSON.parse<Session>(JSON.stringify(sessions.get(session_json_idx)))!!
                content = session.context?.get(session.context!!.length - 1)!!.content
            }
        }

        // Trimming runs before newline removal, so " hi\nthere " becomes "hi\nthere" and then
        // "hithere".
        return (content as String).trim().replaceAll("\n", "")
    }
}
