/*
 * Builds the footer status text for the result list, checked in priority order: loading before
 * ended, ended before a stored error message. Otherwise it returns empty.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class GenPagesSearchPageSearchPageLoadingText(
	private val loading: Ref<Boolean>,
	private val isEnded: Ref<Boolean>,
	private val loadingError: Ref<String>
) : Function0<String> {
	override fun invoke(): String {
		if (loading.value == true) {
			return "加载中..."
		}
		if (isEnded.value == true) {
			return "没有更多了"
		}
		if (loadingError.value.length > 0) {
			return loadingError.value
		}
		return ""
	}
}
