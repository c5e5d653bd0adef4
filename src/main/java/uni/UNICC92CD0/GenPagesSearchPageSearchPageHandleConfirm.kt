/*
 * Handles the search input's confirm event by starting a new search. The confirmed text becomes
 * the keyword, and every list, status and paging ref goes back to its starting state. The first
 * page is then requested through GenPagesSearchPageSearchPageSetup.getData with the new keyword.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesSearchPageSearchPageHandleConfirm(
	private val dataList: Ref<UTSArray<ListItem3>>,
	private val keyWord: Ref<String>,
	private val loading: Ref<Boolean>,
	private val isEnded: Ref<Boolean>,
	private val loadingError: Ref<String>,
	private val currentPage: Ref<Number>,
	private val currIndex: Ref<Number>,
	private val chatMasksObj: GenCloudObjChatMasks
) : Function1<UniInputConfirmEvent, Unit> {
	override fun invoke(e: UniInputConfirmEvent): Unit {
		// An event with a null value leaves the current results and paging state untouched.
		if (e.detail.value != null) {
			// Start a fresh search: reset list and paging state, then load the first page
			dataList.value = UTSArray()
			keyWord.value = e.detail.value
			loading.value = false
			isEnded.value = false
			loadingError.value = ""
			currentPage.value = 1
			currIndex.value = 0
			GenPagesSearchPageSearchPageSetup.getData(isEnded, chatMasksObj, currentPage, dataList, keyWord.value, true)
		}
	}
}
