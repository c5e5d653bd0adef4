package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class HandleCancelPopup(private val `show`: Ref<Boolean>): () -> Unit {
  override fun invoke() {
    // Only hides the popup; no other state is reset here.
    show.value = false;
  }
}
