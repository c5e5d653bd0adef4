package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class HandleCancelPopup(private val cdkInput: Ref<String>?, private val cdkValid: Ref<Boolean>?, private val `show`: Ref<Boolean>): () -> Unit {
  constructor(`show`: Ref<Boolean>) : this(null, null, `show`)
  override fun invoke() {
    // Hides the popup and clears the typed code and its check, where it has them.
    show.value = false;
    cdkInput?.value = "";
    cdkValid?.value = false;
  }
}
