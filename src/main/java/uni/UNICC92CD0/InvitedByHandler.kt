/*
 * Handles the invited-uids response by copying its inviter and uid list into the shared refs, but
 * only when the response reports success.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

class InvitedByHandler(
    private val invitedBy: Ref<String>,
    private val uidsList: Ref<UTSArray<String>>
) : (Any) -> Unit {
    override fun invoke(res: Any) {
        console.log(res)
        // Turns the response into JSON text and parses it back, so it can be read as a
        // UTSJSONObject whatever its runtime type.
        val resultObj = JSON.parseType<UTSJSONObject>(JSON.stringify(res))!!
        // Any other message leaves both refs unchanged.
        if (resultObj.getString("message")!! == "success") {
            val data = resultObj.getJSON("data")!!
            // The uid list comes from the nested data.data array and the inviter from
            // data.invitedBy. A null from any getter fails at its !! assertion.
            val uids = data.getArray<String>("data")!!
            val inviter = data.getString("invitedBy")!!
            invitedBy.value = inviter
            uidsList.value = uids
            console.log(uidsList.value)
        }
    }
}
