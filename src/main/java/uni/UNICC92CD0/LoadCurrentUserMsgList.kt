package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

/**
 * Loads one page of chat masks for the current user, or drops a mask by id when it is already in
 * the list.
 */
internal class LoadCurrentUserMsgList(
    private val loadComplete: Function0<Unit>?,
    private val refresherTriggered: Ref<Boolean>,
    private val uid: ComputedRefImpl<Any?>,
    private val recMasks: RecMasks,
    private val chatMasksObj: GenCloudObjChatMasks,
    private val page: Ref<Number>,
    private val isEnded: Ref<Boolean>,
    private val id: String?
) {
    suspend fun invokeSuspend() {
        if (loadComplete != null) {
            refresherTriggered.value = true
        }
        try {
        val user_id = uid.value
        console.log("user_id", user_id)
        if (user_id == null) {
            return
        }
        // When the id is already loaded, it is removed locally and no request is made.
        if (recMasks.masks.findIndex(MaskIdMatches(id)) != -1) {
            recMasks.masks = recMasks.masks.filter(MaskIdDiffers(id))
        } else {
            // Requests pages of 10 masks, starting at the current page value.
            val res = await(chatMasksObj.getChatMasks(user_id, page.value, 10, versionInfo["versionCode"]))
            val hasMore = JSON.parse<Boolean>(JSON.stringify(res.getBoolean("has_more")))!!
            val current_page = JSON.parse<Number>(JSON.stringify(res.getNumber("current_page")))!!
            val data = JSON.parse<UTSArray<mask>>(JSON.stringify(res.getArray("data")))!!
            isEnded.value = !hasMore
            console.log(data)
            // A reply for page 1 replaces the list; later pages append to it. The reply's own page
            // decides, since another load may have moved page on while this one was waiting.
            if (numberEquals(current_page, 1)) {
                recMasks.masks = data
            } else {
                recMasks.masks = recMasks.masks.concat(data)
            }
            // The page only advances while more data remains, e.g. current_page 3 with has_more
            // true gives 4; at the end it stays at 3.
            page.value = if ((isEnded.value != true)) {
                Math.floor(current_page + 1);
            } else {
                current_page;
            };
        }
        } finally {
            if (loadComplete != null) {
                refresherTriggered.value = false
                loadComplete()
            }
        }
    }
}
