// Missing from the first commit: the review page's loader getData(...) (9 arguments, with the pending count `total`),
// called as GenPagesGhostVerifyGhostVerify.setup1.invokeGetData by OkCheck / RejectCheck and by the page's setup
// and list (written from those callers and the setup's own loader).
package uni.UNICC92CD0

import io.dcloud.uts.JSON
import io.dcloud.uts.Object
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.vue.Ref

/** Loads page `page` of the pending queue (checkers only); `reset` replaces the list, otherwise it appends. */
fun getData(currentPage: Ref<Number>, isEnded: Ref<Boolean>, chatMasksObj: GenCloudObjChatMasks, total: Ref<Number>, dataList: Ref<UTSArray<ListItem4>>, getUrlString: (Any) -> String, tabNum: Number, page: Number, reset: Boolean): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (isEnded.value && !reset) return@w
        val res = await(chatMasksObj.getWaitPlaygroundChars(UTSJSONObject(io.dcloud.uts.utsMapOf("page" to page))))
        // A missing total is shown as 0.
        total.value = res.getNumber("total") ?: 0
        val bots = JSON.parse<UTSArray<ListItem21>>(JSON.stringify(res.getArray("data")))!!.map(fun(bot: ListItem21): ListItem4 {
            // Object.assign copies the bot first and the avatar data second, so avatar fields win
            // on any clashing key. The JSON round trip then types the merged object as ListItem4.
            return JSON.parse<ListItem4>(Object.assign(UTSJSONObject(), bot, BotAvatarData(getUrlString, bot)).toJSONString())!!
        })
        dataList.value = if (reset) bots else dataList.value.concat(bots)
        currentPage.value = page
        // The end-of-list check is the same as in the submissions loader: anything but has_more
        // true ends paging.
        isEnded.value = res.getBoolean("has_more") != true
    })
}
