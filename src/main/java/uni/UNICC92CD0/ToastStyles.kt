/*
 * Supplies the toast item's stylesheet by passing its single styles0 map through
 * normalizeCssStyles, recomputing the result on each call.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.normalizeCssStyles

object ToastStyles : Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> = run {
        return normalizeCssStyles(utsArrayOf(GenUniModulesUxFrameComponentsUxToastItemUxToastItem.Companion.styles0))
    }
}
