/*
 * Loads one page of the current user's chat masks into recMasks and advances paging. It stops at
 * once when there is no user id. When the given id is already listed, it only removes that mask
 * locally. Otherwise it fetches ten masks for the current page and version code, replaces or
 * extends the list, then sets the end flag and next page.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

internal open class LoadCurrentUserMsgTask {
    open suspend fun invoke(uid: ComputedRefImpl<Any>, recMasks: RecMasks1, chatMasksObj: GenCloudObjChatMasks, page: Ref<Number>, isEnded: Ref<Boolean>, loadComplete: (() -> Unit)?, id: String?) {
        val user_id: Any? = uid.value;
        console.log("user_id", user_id);
        if (user_id == null) {
            return;
        }
        // If the given id is already listed, remove it locally and skip the reload.
        if (recMasks.masks.findIndex(MaskIdMatches(id)) != -1) {
            recMasks.masks = recMasks.masks.filter(MaskIdDiffers(id));
            return;
        }
        val res: UTSJSONObject = await(chatMasksObj.getChatMasks(user_id!!, page.value, 10, versionInfo.get("versionCode")));
        // The JSON round-trips turn the response fields into typed values.
        val has_more: Boolean = JSON.parse<Boolean>(JSON.stringify(res.getBoolean("has_more")))!!;
        val current_page: Number = JSON.parse<Number>(JSON.stringify(res.getNumber("current_page")))!!;
        val data: UTSArray<mask> = JSON.parse<UTSArray<mask>>(JSON.stringify(res.getArray("data")))!!;
        isEnded.value = !has_more;
        console.log(data);
        console.log(data.length);
        if (numberEquals(page.value, 1)) {
            recMasks.masks = data;
        } else {
            recMasks.masks = recMasks.masks.concat(data);
        }
        // E.g. current_page 2 with more data sets page to 3; once ended, page stays 2.
        page.value = if (!(isEnded.value)!!) {
            Math.floor((current_page + 1));
        } else {
            current_page;
        };
        // The callback runs only after a fetch, never on the early returns.
        if (loadComplete != null) {
            loadComplete!!();
        }
    }
}
