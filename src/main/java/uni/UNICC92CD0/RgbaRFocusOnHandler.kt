/*
 * Sets the r-channel focus ref to true on every call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal open class RgbaRFocusOnHandler(private val rgbaRFocus: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        rgbaRFocus.value = true
    }
}
