/*
 * Supplies the page's CSS by normalizing its single styles0 table; the map is built anew on each
 * call and not cached here.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal object StylesProvider : Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(
            GenComponentsTabsSwiperLongListPage.styles0
        ))
    }
}
