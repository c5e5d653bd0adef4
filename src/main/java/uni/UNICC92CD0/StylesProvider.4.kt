/*
 * Returns the component's stylesheet by passing styles0 as a one-element array to
 * normalizeCssStyles, and holds no state of its own.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal object StylesProvider : () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(
            GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard.styles0
        ))
    }
}
