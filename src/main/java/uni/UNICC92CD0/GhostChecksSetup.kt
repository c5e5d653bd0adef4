/*
 * Builds the state and handlers for a tabbed, paged list page backed by the "chatMasks" cloud
 * object. getData fetches one page, maps each item into a ListItem1 row, appends it to dataList or
 * replaces dataList, then either advances currentPage or sets isEnded when a page comes back
 * empty. chooseTab resets the paging state before loading page 1, and cancelCheck calls
 * makeSelfLookOut before reloading. isEnded blocks every fetch, so it has to be cleared before any
 * reload.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions

val GenPagesGhostChecksGhostChecksSetup = fun(__props: GenPagesGhostChecksGhostChecks): Any? {
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenPagesGhostChecksGhostChecks
    val _cache = __ins.renderCache
    val chatMasksObj = uniCloud.importObject("chatMasks", UniCloudImportObjectOptions(customUI = true), GenCloudObjChatMasks::class.java)
    val currentTab = ref<Number>(1)
    val isLoading = ref(false)
    val dataList = ref(UTSArray<ListItem1>())
    val isEnded = ref(false)
    val loadingMessage = ref("")
    val currentPage = ref<Number>(1)
    // Footer text: loading wins over end-of-list, and otherwise loadingMessage is shown, which
    // only chooseTab sets (to empty).
    val loadingText = computed(fun(): String {
        if (isLoading.value) {
            return "加载中..."
        }
        if (isEnded.value) {
            return "没有更多了"
        }
        return loadingMessage.value
    })
    // Turns null into an empty string so createTime in each ListItem1 is always a String.
    val getUrlString = fun(value: Any?): String {
        if (value == null) {
            return ""
        }
        return value.toString()
    }
    // Loads one page of characters; with cancel set the list is replaced instead of appended to
    fun getData(tabNum: Number = 1, page: Number = currentPage.value, cancel: Boolean = false): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            console.log(isEnded.value)
            // After an empty page, nothing more is fetched until chooseTab or cancelCheck clears
            // isEnded.
            if (isEnded.value) {
                return@w
            }
            val res = await(chatMasksObj.getWaitPlaygroundChars(object : UTSJSONObject() {
                var tabNum = tabNum
                var page = page
            })) as UTSJSONObject
            console.log(res.getArray("data"))
            // The stringify-and-parse round trip turns the untyped array into typed ListItem2
            // objects before mapping.
            val _bots = JSON.parse<UTSArray<ListItem2>>(JSON.stringify(res.getArray("data")))!!.map(fun(item: ListItem2): ListItem1 {
                return ListItem1(_id = item._id, title = item.title, examinees = item.examinees, detail = item.detail, praise_num = item.praise_num, createTime = getUrlString(item.createTime))
            }) as UTSArray<ListItem1>
            if (cancel) {
                dataList.value = _bots
            } else {
                dataList.value.push(*toRaw(_bots).toTypedArray())
            }
            // Example: if page 3 returns 10 items, currentPage becomes 4; if it returns 0,
            // currentPage stays 3 and isEnded becomes true.
            if (numberEquals(res.getArray("data")!!.length, 0)) {
                isEnded.value = true
            } else {
                currentPage.value++
            }
        })
    }
    val chooseTab = fun(tabNum: Number) {
        isLoading.value = false
        isEnded.value = false
        loadingMessage.value = ""
        currentTab.value = tabNum
        currentPage.value = 1
        // With cancel set to true the list is replaced, so rows from the previous tab are dropped.
        getData(tabNum, 1, true)
    }
    // The first load uses the defaults: tab 1, the current page, and appending.
    onLoad({ _ ->
        getData()
    })
    val cancelCheck = fun(id: String) {
        chatMasksObj.makeSelfLookOut(object : UTSJSONObject() {
            var id = id
        }).then(fun(_: Any?) {
            // Reloads page 1 of tab 1 even when another tab is selected, after clearing isEnded
            // and resetting currentPage.
            isEnded.value = false
            currentPage.value = 1
            getData(1, 1, true)
        })
    }
    // Exposes the refs and functions to the template by these names.
    val setupState: Any = object: Any() {
        var currentTab = currentTab
        var dataList = dataList
        var loadingText = loadingText
        var chooseTab = chooseTab
        var currentPage = currentPage
        var isEnded = isEnded
        var chatMasksObj = chatMasksObj
        var getUrlString = getUrlString
        var cancelCheck = cancelCheck
    }
    return setupState
}
