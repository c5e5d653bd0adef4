/*
 * Switches the list to another tab by resetting the loading, end and error state and marking the
 * tab active. It then reloads the data through getData, passing the tab as pass.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class ChooseTabLambda(
	private val loading: Ref<Boolean>,
	private val isEnded: Ref<Boolean>,
	private val loadingError: Ref<String>,
	private val defaultActive: Ref<Number>,
	private val currentPage: Ref<Number>,
	private val chatMasksObj: GenCloudObjChatMasks,
	private val dataList: Ref<UTSArray<ListItem1>>,
	private val getUrlString: (Any) -> String
) : (Number) -> Unit {
	override fun invoke(tabNum: Number) {
		loading.value = false
		isEnded.value = false
		loadingError.value = ""
		defaultActive.value = tabNum
		// The ref and the current = 1 argument both point at page 1, so paging restarts from the
		// top.
		currentPage.value = 1
		getData(currentPage, isEnded, chatMasksObj, dataList, getUrlString, pass = tabNum, current = 1, isRefresh = true)
	}
}
