/*
 * Produces a one-line preview of a mask's latest message. It starts from the mask's own last
 * context entry. If the "chat-sessions" storage entry holds a JSON array, it then uses the last
 * message of the stored session whose _id matches.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replaceAll

open class GetLastContent : ((mask) -> String) {
    override fun invoke(itemMask: mask): String {
        var latestNumber: Number = -1;
        // Empty string when the mask has no context entries.
        var latestText: String = if (itemMask.context.length > 0) itemMask.context[itemMask.context.length - 1].content else "";
        // Prefer the last message of the locally stored session with the same id.
        if (uni_getStorageSync("chat-sessions") != null && uni_getStorageSync("chat-sessions") != "null" && uni_getStorageSync("chat-sessions") != "") {
            val sessionArray = JSON.parseArray(uni_getStorageSync("chat-sessions") as String)!!;
            val chatList = JSON.parseArray(uni_getStorageSync("chat-sessions") as String) as UTSArray<UTSJSONObject>;
            var i: Number = 0;
            // Scans every entry, so with duplicate ids the last match wins.
            while (i < chatList.length) {
                if (chatList[i]!!.getString("_id") == itemMask._id) {
                    latestNumber = i;
                }
                i++;
            }
            if (!numberEquals(latestNumber, -1)) {
                val latestChatItem = JSON.parse<Session>(JSON.stringify(sessionArray[latestNumber]))!!;
                latestText = latestChatItem.context[latestChatItem.context.length - 1].content;
            }
        }
        // Trim runs first and inner newlines are then removed, e.g. " a\nb " gives "ab".
        return latestText.trim().replaceAll("\n", "");
    }
}
