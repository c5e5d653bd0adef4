/*
 * Closes the drawer held in the left ref and does nothing while the ref is null.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class ClosePopupAction(private val left: Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>) : () -> Unit {
    override fun invoke() {
        left.value?.`$callMethod`("close")
    }
}
