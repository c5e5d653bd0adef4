/*
 * Switch-change handler that copies the event's detail value into the shared useProxy ref, so
 * every reader of that ref sees the new setting.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class ChangeProxyHandler(
    private val useProxy: Ref<Boolean>
) : (UxSwitchEvent) -> Unit {
    override fun invoke(p0: UxSwitchEvent) {
        invokeGenChangeProxyFn(useProxy, p0)
    }

    private fun invokeGenChangeProxyFn(useProxy: Ref<Boolean>, e: UxSwitchEvent) {
        useProxy.value = e.detail.value
    }
}
