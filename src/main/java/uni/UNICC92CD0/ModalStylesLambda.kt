/*
 * Produces the modal's style table by passing the component class's single styles0 sheet through
 * normalizeCssStyles.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.normalizeCssStyles

@Suppress("UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
internal object ModalStylesLambda : () -> Map<String, Map<String, Map<String, Any>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(GenUniModulesUxFrameComponentsUxModalUxModal.styles0))
    }
}
