/*
 * Supplies the page's style map by normalizing this page's styles together with the app-wide
 * styles, page sheet first.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal object StylesLambda : () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(GenPagesMyMy.styles0), utsArrayOf(GenApp.styles))
    }
}
