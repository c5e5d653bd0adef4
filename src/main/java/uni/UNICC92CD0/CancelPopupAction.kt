/*
 * Dismisses the cdkey popup, first clearing the entered key and the rejection flag so the popup
 * starts clean when reopened.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class CancelPopupAction(private val cdkey: Ref<String>, private val validateReject: Ref<Boolean>, private val cdkeyPopVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        cdkey.value = ""
        validateReject.value = false
        cdkeyPopVisible.value = false
    }
}
