/*
 * Picks the background for the current chat session: a non-empty in-memory value first, then the
 * copy saved under the chat-sessions storage key, matched by _id, then the session avatar through
 * the injected getUrlString. The storage value is parsed as a JSON array of sessions.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

open class CurrentBackgroundProvider : () -> String {
    private val getUrlString: (url: Any) -> String
    constructor(getUrlString: (url: Any) -> String) : super() {
        this.getUrlString = getUrlString
    }
    override fun invoke(): String {
        if (currentSession.background != null && currentSession.background != "") {
            return currentSession.background!!;
        }
        // A stored value of null, the string "null" or an empty string all count as no saved
        // sessions.
        if (getStorageSync("chat-sessions") != null && getStorageSync("chat-sessions") != "null" && getStorageSync(
                "chat-sessions"
            ) != "") {
            // The same JSON is parsed twice, once typed as Session for the result and once as
            // plain objects so _id can be read with getString.
            val sessionsResult = JSON.parseArray(getStorageSync("chat-sessions") as String) as UTSArray<Session>
            val sessionsNames = JSON.parseArray(getStorageSync("chat-sessions") as String) as UTSArray<UTSJSONObject>
            // find the stored copy of the current session
            var sessionsIndex: Number = -1
            run {
                var number: Number = 0
                // The loop has no break, so if several entries share the _id, the last one wins.
                while(number < sessionsNames.length){
                    if ((sessionsNames[number] as UTSJSONObject).getString("_id") == currentSession._id) {
                        sessionsIndex = number
                    }
                    number++
                }
            }
            if (numberEquals(sessionsIndex, -1)) {
                return this.getUrlString(currentSession.avatar)
            } else {
                console.log(sessionsResult[sessionsIndex]);
                val currentSessionResult: Session = JSON.parse<Session>(JSON.stringify(sessionsResult[sessionsIndex]))!!
                // A stored empty string is still returned here, unlike the non-empty check on the
                // in-memory value.
                if (currentSessionResult["background"] !== null) {
                    return currentSessionResult["background"] as String
                }
                return this.getUrlString(currentSession.avatar)
            }
        } else {
            return this.getUrlString(currentSession.avatar)
        }
    }
}
