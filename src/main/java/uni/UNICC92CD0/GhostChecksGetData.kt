// Missing from the first commit: the submissions page's loader getData(...) that OnLoadHandler, ReloadAction,
// ChooseTabLambda, CancelCheckConfirm and GhostChecksBody call (written from those callers).
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/** Loads page `current` of my submissions with status `pass` (tab 1/2/3); a refresh replaces the list, paging appends. */
fun getData(currentPage: Ref<Number>, isEnded: Ref<Boolean>, chatMasksObj: GenCloudObjChatMasks, dataList: Ref<UTSArray<ListItem1>>, getUrlString: (Any) -> String, pass: Number, current: Number, isRefresh: Boolean): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // Once has_more is false, paging stops, but a refresh still reloads from the server.
        if (isEnded.value && !isRefresh) return@w
        val res = await(chatMasksObj.getWaitPlaygroundChars(ResJson(pass, current)))
        // The stringify and parse round trip turns the untyped array into typed items; the !!
        // throws if parsing yields null.
        val items = JSON.parse<UTSArray<ListItem2>>(JSON.stringify(res.getArray("data")))!!.map(BotMapper(getUrlString))
        if (isRefresh) dataList.value = items else dataList.value = dataList.value.concat(items)
        // The page number is only updated after a successful fetch, so a failed await leaves it
        // unchanged.
        currentPage.value = current
        // A missing has_more counts as no more pages.
        isEnded.value = res.getBoolean("has_more") != true
    })
}
