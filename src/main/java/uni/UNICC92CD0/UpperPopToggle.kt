/*
 * Toggles cardHeight between "0px" and "350rpx"; any value other than "0px" becomes "0px".
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class UpperPopToggle(private val cardHeight: Ref<String>) : Function0<Unit> {
    override fun invoke() {
        cardHeight.value = (if (cardHeight.value == "0px") {
            "350rpx"
        } else {
            "0px"
        })
    }
}
