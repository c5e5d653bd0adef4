/*
 * Confirming only closes the huanbeijing popup and applies nothing else here.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class HandleConfirmHuanbeijingPopup(private val huanbeijingRef: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        huanbeijingRef.value = false;
    }
}
