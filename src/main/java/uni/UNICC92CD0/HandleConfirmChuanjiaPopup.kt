/*
 * Closes the popup first, then calls the change handler with false so that the close path runs.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class HandleConfirmChuanjiaPopup(private val chuanjiaRef: Ref<Boolean>, private val handleChuanjiadanpopChange: (open: Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        chuanjiaRef.value = false;
        handleChuanjiadanpopChange(false);
    }
}
