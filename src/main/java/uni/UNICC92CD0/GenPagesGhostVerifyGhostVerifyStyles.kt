/*
 * Merges this page's styles0 with the app-wide GenApp.styles using normalizeCssStyles, and returns
 * the result as nested string-keyed maps for the page.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal object GenPagesGhostVerifyGhostVerifyStyles : Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(
            GenPagesGhostVerifyGhostVerify.styles0
        ), utsArrayOf(
            GenApp.styles
        ))
    }
}
