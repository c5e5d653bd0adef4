/*
 * Supplies the component's style table by wrapping its single styles0 entry in an array and
 * passing it through normalizeCssStyles.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.normalizeCssStyles

/**
 * An object rather than a class, since it holds no per-instance state.
 */
internal object TransitionStylesProvider: () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(GenUniModulesUxFrameComponentsUxTransitionUxTransition.styles0))
    }
}
