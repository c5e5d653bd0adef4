/*
 * Lazily merges this page's styles0 with the app-wide GenApp styles into one normalized map on
 * first access.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

val GenPagesGhostChecksGhostChecksStyles: Map<String, Map<String, Map<String, Any>>> by lazy {
    normalizeCssStyles(utsArrayOf(GenPagesGhostChecksGhostChecks.styles0), utsArrayOf(GenApp.styles))
}
