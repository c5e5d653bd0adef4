/*
 * Fills the model-settings refs from proxyInfo after initProxyInfo has run, so the form mirrors
 * the built-in proxy.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class SyncProxyInfo(
    private val baseUrl: Ref<String>,
    private val apiKey: Ref<String>,
    private val model_name: Ref<String>,
    private val temperature: Ref<Number>,
    private val max_tokens: Ref<Number>,
    private val stream: Ref<Boolean>,
    private val invokeMode: Ref<String>,
    private val useProxy: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // 内置代理获取代理地址
        initProxyInfo();
    
        baseUrl.value = proxyInfo.baseUrl;
        apiKey.value = proxyInfo.key;
        model_name.value = proxyInfo.model_name;
        temperature.value = proxyInfo.temperature;
        max_tokens.value = proxyInfo.max_tokens;
        // Streaming is forced off whatever proxyInfo holds; on the next line a true invokeMode
        // becomes "2" and a false one becomes "1".
        stream.value = false;
        invokeMode.value = if (proxyInfo.invokeMode) "2" else "1";
        useProxy.value = proxyInfo.useProxy;
    }
}
