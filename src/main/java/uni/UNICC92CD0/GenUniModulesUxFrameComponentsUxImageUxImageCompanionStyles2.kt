/*
 * Builds the component's normalized CSS style map from one style sheet, styles0 on the component's
 * companion, through normalizeCssStyles.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal object GenUniModulesUxFrameComponentsUxImageUxImageCompanionStyles2 : () -> Map<String, Map<String, Map<String, Any>>> {
    override operator fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(
            GenUniModulesUxFrameComponentsUxImageUxImage.Companion.styles0
        ))
    }
}
