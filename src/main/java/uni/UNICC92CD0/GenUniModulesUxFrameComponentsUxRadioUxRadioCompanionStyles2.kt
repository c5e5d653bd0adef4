/*
 * Passes the radio's single style table, styles0, through normalizeCssStyles and returns the
 * resulting nested map of style names to properties.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

object GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionStyles2 : Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(
            GenUniModulesUxFrameComponentsUxRadioUxRadio.styles0
        ))
    }
}
