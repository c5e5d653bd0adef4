/*
 * Picks the list's status text. Loading wins, then the end-of-list text, then any non-empty
 * loadingError, and otherwise an empty string.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class LoadingTextLambda(
	private val loading: Ref<Boolean>,
	private val isEnded: Ref<Boolean>,
	private val loadingError: Ref<String>
) : () -> String {
	override fun invoke(): String {
		val t: String
		if (loading.value) {
			t = "加载中..."
		} else {
			if (isEnded.value) {
				t = "没有更多了"
			} else {
				if (loadingError.value!!.length > 0) {
					t = loadingError.value
				} else {
					t = ""
				}
			}
		}
		return t
	}
}
