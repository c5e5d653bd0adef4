/*
 * Closes the popup by setting its visibility flag to false.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class HandleCancelPopup(private val popupRef: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        popupRef.value = false;
    }
}
