/*
 * Chooses the footer text for a paged list. Loading takes priority, then the end-of-list text,
 * then any error message, else an empty string.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class LoadingText (private val loading: Ref<Boolean>, private val isEnded: Ref<Boolean>, private val loadingError: Ref<String>): () -> String {
  override fun invoke(): String {
    if (this.loading.value) {
      return "加载中...";
    }
    if (this.isEnded.value) {
      return "没有更多了";
    }
    // An empty error string means there is no error to show.
    if (this.loadingError.value.length > 0) {
      return this.loadingError.value;
    }
    return "";
  }
}
