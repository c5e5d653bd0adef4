/*
 * Copies the stored proxy settings into the page's reactive form fields, calling initProxyInfo
 * first and then reading each value from proxyInfo.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.plus

class GenPagesMyMySetupSyncProxyInfo(private val baseUrl: Ref<String?>, private val apiKey: Ref<String?>, private val model_name: Ref<String?>, private val temperature: Ref<String?>, private val max_tokens: Ref<String?>, private val stream: Ref<Boolean?>, private val invokeMode: Ref<Boolean?>, private val useProxy: Ref<Boolean?>) : Function0<Unit> {
    override fun invoke() {
        initProxyInfo()
        baseUrl.value = proxyInfo.baseUrl
        apiKey.value = proxyInfo.key
        model_name.value = proxyInfo.model_name
        // Appending an empty string turns the number into text, because the temperature and token
        // fields are string refs.
        temperature.value = proxyInfo.temperature + ""
        max_tokens.value = proxyInfo.max_tokens + ""
        // Stream is set to false instead of being read from proxyInfo.
        stream.value = false
        invokeMode.value = proxyInfo.invokeMode
        useProxy.value = proxyInfo.useProxy
    }
}
