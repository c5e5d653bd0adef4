/*
 * Returns the ux-input style table by normalizing the component's styles0 map again on every call,
 * with no caching.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

object UxInputStyles : () -> Map<String, Map<String, Map<String, Any>>> {

    override fun invoke() : Map<String, Map<String, Map<String, Any>>> {
		return normalizeCssStyles(utsArrayOf(
    GenUniModulesUxFrameComponentsUxInputUxInput.styles0
))
    }
    }
