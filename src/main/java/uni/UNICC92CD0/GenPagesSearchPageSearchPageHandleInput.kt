/*
 * Runs on each input change but acts only when the text becomes empty. It then resets the keyword,
 * results, status and paging to the same start values the confirm handler sets, without fetching
 * any data. Non-empty text is ignored here, so the keyword changes only on confirm.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesSearchPageSearchPageHandleInput(
	private val keyWord: Ref<String>,
	private val dataList: Ref<UTSArray<ListItem3>>,
	private val loading: Ref<Boolean>,
	private val isEnded: Ref<Boolean>,
	private val loadingError: Ref<String>,
	private val currentPage: Ref<Number>,
	private val currIndex: Ref<Number>
) : Function1<UniInputEvent, Unit> {
	override fun invoke(e: UniInputEvent): Unit {
		// Clearing the input resets the search results and paging state
		if (e.detail.value == "") {
			keyWord.value = ""
			dataList.value = UTSArray()
			loading.value = false
			isEnded.value = false
			loadingError.value = ""
			currentPage.value = 1
			currIndex.value = 0
		}
	}
}
