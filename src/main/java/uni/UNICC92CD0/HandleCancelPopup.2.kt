/*
 * Closes the popup and resets the button loading flag together on every call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class HandleCancelPopup(private val popupRef: Ref<Boolean>, private val btnLoading: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        popupRef.value = false;
        btnLoading.value = false;
    }
}
