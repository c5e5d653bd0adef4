/*
 * Switches the active tab and reloads that tab's first page through getData.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ChooseTabLambda (
    private val loading: Ref<Boolean>,
    private val isEnded: Ref<Boolean>,
    private val loadingError: Ref<String>,
    private val defaultActive: Ref<Number>,
    private val currentPage: Ref<Number>,
    private val chatMasksObj: GenCloudObjChatMasks,
    private val total: Ref<Number>,
    private val dataList: Ref<UTSArray<ListItem4>>,
    private val getUrlString: (avatarValue: Any) -> String
) : (tabNum: Number) -> Unit {
    override fun invoke(tabNum: Number) {
        // Loading, end and error state are cleared first so the previous tab's end or error state
        // does not carry over to the new tab.
        loading.value = false
        isEnded.value = false
        loadingError.value = ""
        defaultActive.value = tabNum
        currentPage.value = 1
        // Page 1 and true are passed explicitly, matching the currentPage value just set.
        getData(currentPage, isEnded, chatMasksObj, total, dataList, getUrlString, tabNum, 1, true)
    }
}
