/*
 * Builds the index page's style map by normalizing the page's own sheet together with the app-wide
 * sheet.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

/**
 * This is computed lazily on first access, with the page styles in the first list and
 * GenApp.styles in the second.
 */
val GenPagesIndexIndexStyles: Map<String, Map<String, Map<String, Any>>> by lazy {
    normalizeCssStyles(utsArrayOf(
        GenPagesIndexIndex.styles0
    ), utsArrayOf(
        GenApp.styles
    ))
}
