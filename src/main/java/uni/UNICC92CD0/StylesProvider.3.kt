/*
 * Holds a function value that normalizes the single stylesheet styles0 into a nested string-keyed
 * style map.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.normalizeCssStyles

/**
 * Each call rebuilds the map because nothing is cached.
 */
val StylesProvider = (fun(): Map<String, Map<String, Map<String, Any>>> {
    return normalizeCssStyles(utsArrayOf(
        GenUniModulesUxFrameComponentsUxDrawerUxDrawer.styles0
    ))
}
)
