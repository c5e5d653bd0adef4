/*
 * Merges the search page's own styles0 with the app-wide GenApp styles through normalizeCssStyles,
 * producing the page's nested style map.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal object GenPagesSearchPageSearchPageCompanionStyles2 : () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(GenPagesSearchPageSearchPage.styles0), utsArrayOf(GenApp.styles))
    }
}
