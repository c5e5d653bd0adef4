/*
 * Handles the commonConfig reply by building a ProxyInfo from the trimmed form fields and storing
 * it with setProxyInfo. The user's useProxy choice is kept only when the server's data flag allows
 * proxy use. Otherwise useProxy is forced to false, while the other settings are still saved.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult

internal class SaveProxySettingsResult(private val baseUrl: Ref<String>, private val apiKey: Ref<String>, private val modelName: Ref<String>, private val temperature: Ref<Number>, private val maxTokens: Ref<Number>, private val invokeMode: Ref<String>, private val useProxy: Ref<Boolean>): Function1<UniCloudCallFunctionResult<UTSJSONObject>, Unit> {
    override fun invoke(res: UniCloudCallFunctionResult<UTSJSONObject>) {
        // If data is missing the !! throws, and nothing is saved.
        val canUseProxy = (res.result as UTSJSONObject).getBoolean("data")!!
        // invokeMode "1" maps to false and any other value to true, e.g. "2" gives true. Number
        // fields such as temperature are passed through unchanged.
        val tempSetting = ProxyInfo(baseUrl = baseUrl.value.trim(), key = apiKey.value.trim(), model_name = modelName.value.trim(), temperature = temperature.value, max_tokens = maxTokens.value, invokeMode = invokeMode.value != "1", useProxy = if (canUseProxy) {
            useProxy.value
        } else {
            false
        })
        console.log(tempSetting)
        setProxyInfo(tempSetting)
    }
}
