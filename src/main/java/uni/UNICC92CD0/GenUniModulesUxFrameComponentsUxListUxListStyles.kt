/*
 * Returns the component's styles0 sheet, normalized by normalizeCssStyles into nested string-keyed
 * maps for the runtime to apply.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal object GenUniModulesUxFrameComponentsUxListUxListStyles:
    Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(GenUniModulesUxFrameComponentsUxListUxList.styles0))
    }
}
