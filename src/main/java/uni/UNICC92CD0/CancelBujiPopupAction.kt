/*
 * Hides the bujiVisible popup by setting its reactive flag to false.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class CancelBujiPopupAction(private val bujiVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        bujiVisible.value = false
    }
}
