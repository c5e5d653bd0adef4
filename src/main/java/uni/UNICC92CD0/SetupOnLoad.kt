/*
 * Handles page load. It copies an optional "type" option into navType, opens the socket, and loads
 * the proxy and theme settings. It then sets themeRadio and picks one of two rgba backgrounds
 * based on whether theme_obj.themeDark is "1". Finally it subscribes onMessage to the global
 * "onMessage" event. initTheme runs before themeDark is read.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.console

class SetupOnLoad (
    private val navType: Ref<String>,
    private val themeRadio: Ref<String>,
    private val tempCommonBg: Ref<String>,
    private val onMessage: (info: messageBody) -> Unit
) : (OnLoadOptions) -> Unit {
    override fun invoke(options: OnLoadOptions) {
        if (options.getString("type") != null) {
            navType.value = options.getString("type")!!
            console.log("type")
            console.log(navType.value)
        }

        openSocket()
        initProxyInfo()
        initTheme()
        themeRadio.value = theme_obj.themeDark
        tempCommonBg.value = if (theme_obj.themeDark == "1") "rgba(255, 255, 255, 0.9)" else "rgba(0, 0, 0, 0.6)"
        console.log(theme_obj)

        `$on`("onMessage",onMessage)
    }
}
