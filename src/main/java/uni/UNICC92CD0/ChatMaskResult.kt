/*
 * Packs a chat mask's fields into a JSON object, copying each Ref's current value once at
 * construction, so later changes to those Refs do not reach it. The context seeds a two-turn
 * conversation from the personality and the first message.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class ChatMaskResult(id: String, personalityRef: Ref<String>, firstMesRef: Ref<String>, botRef: Ref<Bot>, descRef: Ref<String>, formatTime: (timestamp: Number) -> String, typeRef: Ref<String>) : UTSJSONObject() {
    var _id: String?
    var personality: String
    var mes_example: String
    var first_mes: String
    var avatar: UTSJSONObject
    var context: UTSArray<UTSJSONObject>
    var name: String
    /**
     * Taken from the shared user info at construction, not from any constructor argument.
     */
    var author: Any? = state1.userInfo.get("nickname")
    var desc: String
    var update_date: String
    var user_id: String
    var type: String
    init
    {
        this._id = id
        this.personality = personalityRef.value
        this.mes_example = ""
        this.first_mes = firstMesRef.value
        this.avatar = botRef.value.avatar_file
        this.context = utsArrayOf(
          object : UTSJSONObject() {
            var role: String = "user"
            var content = personalityRef.value
          },
          object : UTSJSONObject() {
            var role: String = "assistant"
            var content = firstMesRef.value
          }
        )
        this.name = botRef.value.bot_name
        this.desc = descRef.value
        // The timestamp is the current time in milliseconds; its text form depends wholly on the
        // formatTime argument.
        this.update_date = formatTime(Date().time)
        this.user_id = botRef.value.user_id
        this.type = typeRef.value
    }
}
