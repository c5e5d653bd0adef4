/*
 * Restores proxy settings from storage key "uni-proxy-info" into the shared proxyInfo object; it
 * applies them only when the stored value is a JSON object.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

internal val initProxyInfo: () -> Unit = fun() {
    // 代理信息数据
    try {
        val proxyInfoUT = uni_getStorageSync("uni-proxy-info")
        if (proxyInfoUT is UTSJSONObject) {
            // Fields are copied in order, so a missing key throws at !! and the catch logs it,
            // while the fields copied before it keep their new values.
            proxyInfo.baseUrl = proxyInfoUT.getString("baseUrl")!!
            proxyInfo.key = proxyInfoUT.getString("key")!!
            proxyInfo.model_name = proxyInfoUT.getString("model_name")!!
            proxyInfo.temperature = proxyInfoUT.getNumber("temperature")!!
            proxyInfo.max_tokens = proxyInfoUT.getNumber("max_tokens")!!
            // stream is always set to false, whatever was stored.
            proxyInfo.stream = false
            proxyInfo.invokeMode = proxyInfoUT.getBoolean("invokeMode")!!
            proxyInfo.useProxy = proxyInfoUT.getBoolean("useProxy")!!
        }
    }
    catch (e: Throwable) {
        console.error("init proxyInfo error", e)
    }
}
