/*
 * Combines this page's styles0 with the app-wide GenApp styles into one normalized nested style
 * map.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal object GenPagesInviteFriendsInviteFriendsCompanionStyles2 : Function0<Map<String, Map<String, Map<String, Any?>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any?>>> = normalizeCssStyles(utsArrayOf(GenPagesInviteFriendsInviteFriends.styles0), utsArrayOf(GenApp.styles))
}
