/*
 * Closes the edit popup, then applies the edit through the confirmEdit callback.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class HandleConfirmEditPopup(private val popupRef: Ref<Boolean>, private val confirmEdit: () -> Unit) : () -> Unit {
    override fun invoke() {
        popupRef.value = false;
        confirmEdit();
    }
}
