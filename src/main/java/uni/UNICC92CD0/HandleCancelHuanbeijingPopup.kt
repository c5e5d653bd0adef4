/*
 * Closes the huanbeijing popup by setting its flag to false.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class HandleCancelHuanbeijingPopup(private val huanbeijingRef: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        huanbeijingRef.value = false;
    }
}
