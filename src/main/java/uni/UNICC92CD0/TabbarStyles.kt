/*
 * Returns the tab bar's static CSS rules by passing the component's styles0 table through
 * normalizeCssStyles in a one-element array.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.normalizeCssStyles

internal class TabbarStyles : Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(GenUniModulesUxFrameComponentsUxTabbarUxTabbar.styles0))
    }
}
