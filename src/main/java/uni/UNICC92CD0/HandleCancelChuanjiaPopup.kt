/*
 * Closes the chuanjia popup by setting its flag to false.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class HandleCancelChuanjiaPopup(private val chuanjiaRef: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        chuanjiaRef.value = false;
    }
}
