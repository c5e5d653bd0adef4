/*
 * Merges the page's own style sheet with the app-wide styles into one normalized style map,
 * passing the page styles first.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

object BotDetailStyles : () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(
            GenPagesBotDetailBotDetail.styles0
        ), utsArrayOf(
            GenApp.styles
        ))
    }
}
