/*
 * Lazily merges GenApp's three style tables through normalizeCssStyles on first access, then
 * reuses the result.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

val GenAppStyles : Map<String, Map<String, Map<String, Any>>> by lazy {
    normalizeCssStyles(utsArrayOf(
        GenApp.styles0,
        GenApp.styles1,
        GenApp.styles2
    ))
}
