/*
 * Saves the settings form. When the validation function returns true, it calls commonConfig to ask
 * whether proxy use is allowed and passes the reply to SaveProxySettingsResult. It then closes the
 * left drawer.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions

internal class SaveSettingsAction(private val jiaoyanLanjie: Function0<Boolean>, private val left: Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>, private val baseUrl: Ref<String>, private val apiKey: Ref<String>, private val modelName: Ref<String>, private val temperature: Ref<Number>, private val maxTokens: Ref<Number>, private val invokeMode: Ref<String>, private val useProxy: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        val canUseProxyCall = jiaoyanLanjie()
        // When validation fails, the cloud call is skipped entirely and nothing is saved.
        if (canUseProxyCall) {
            uniCloud.callFunction(UniCloudCallFunctionOptions(name = "commonConfig", data = CanUseProxyParams() as UTSJSONObject)).then(SaveProxySettingsResult(baseUrl, apiKey, modelName, temperature, maxTokens, invokeMode, useProxy))
        }
        // Runs whether or not validation passed, and before the cloud reply arrives. If the drawer
        // ref is null, the close call is skipped.
        left.value?.`$callMethod`("close")
    }
}
