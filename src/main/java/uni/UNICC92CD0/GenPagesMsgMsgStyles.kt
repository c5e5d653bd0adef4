/*
 * Lazily merges this page's styles with the app-wide styles into one normalized map on first
 * access.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal val GenPagesMsgMsgStyles: Map<String, Map<String, Map<String, Any>>> by lazy {
    normalizeCssStyles(utsArrayOf(
            GenPagesMsgMsg.styles0
        ), utsArrayOf(
            GenApp.styles
        ))
}
