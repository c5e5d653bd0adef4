/*
 * Builds a chat session JSON object from one entry of the list page's dataList and seeds its
 * conversation with two messages.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

@Suppress("MUST_BE_INITIALIZED")
open class ChatSession : UTSJSONObject {
    var personality: String
    var mes_example: String
    var first_mes: String
    var avatar: SessionAvatar
    var context: UTSArray<message>
    var name: String
    var uid: String
    var background: String
    constructor(page: GenComponentsTabsSwiperLongListPage, index: Number, back:Any?) : super() {
        this.personality = page.dataList[index].personality!!
        this.mes_example = ""
        this.first_mes = page.dataList[index].first_mes!!
        this.avatar = SessionAvatar(back)
        // The context starts with the entry's personality as a user message, then its first_mes as
        // the assistant reply.
        this.context = utsArrayOf<message>(
            message("user", page.dataList[index].personality as String),
            message("assistant", page.dataList[index].first_mes as String)
        )
        this.name = page.dataList[index].name!!
        // state1.userInfo must hold a String under _id, or this cast throws; the !! reads above
        // also throw on null fields.
        this.uid = state1.userInfo["_id"] as String
        this.background = back as String
    }
}
