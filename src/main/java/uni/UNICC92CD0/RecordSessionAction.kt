/*
 * Saves a copy of the current session, with the live messages as context, under the chat-sessions
 * storage key. If nothing usable is stored (null, the text null or empty), a new one-element array
 * is written. Otherwise the stored array is parsed, the entry with the current session's _id is
 * replaced or, if none matches, the copy is appended, and the array is written back.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

open class RecordSessionAction(
	private var messages: Ref<UTSArray<message>>
) : Function0<UTSPromise<Unit>> {
	override fun invoke(): UTSPromise<Unit> {

		return wrapUTSPromise(suspend {
			if (uni_getStorageSync("chat-sessions") == null ||
				uni_getStorageSync("chat-sessions") == "null" ||
				uni_getStorageSync("chat-sessions") == ""
			) {
				// The JSON round trip yields a separate Session, so setting context leaves
				// currentSession unchanged.
				val session = JSON.parse<Session>(
					JSON.stringify(currentSession)
				)!!

				session.context = messages.value;
				val sessions = UTSArray<Session>();
				sessions.push(session);
				console.log(sessions)
				uni_setStorageSync(
					"chat-sessions",
					JSON.stringify(sessions)
				);
			} else {
				val sessions =
					JSON.parseArray(uni_getStorageSync("chat-sessions") as String) as UTSArray<Session>

				val existingSessions =
					JSON.parseArray(uni_getStorageSync("chat-sessions") as String) as UTSArray<UTSJSONObject>
				var existingSessionIndex: Number = -1;

				var i: Number = 0
				// There is no break, so duplicate ids resolve to the last: ids a, b, a searched
				// for a give 2.
				while (i < existingSessions.length) {
					if (existingSessions[i]!!.getString("_id") == currentSession._id) {
						existingSessionIndex = i;
					}
					i++
				}

				val session = JSON.parse<Session>(
					JSON.stringify(currentSession)
				)!!

				session.context = messages.value
				if (numberEquals(existingSessionIndex, -1)) {
					sessions.push(session);
				} else {
					sessions.splice(existingSessionIndex, 1, *arrayOf(session));
				}

				console.log(existingSessionIndex)
				console.log(sessions)
				uni_setStorageSync(
					"chat-sessions",
					JSON.stringify(sessions)
				);
			}
		})
	}
}
