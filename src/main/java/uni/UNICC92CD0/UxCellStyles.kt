/*
 * Supplies the cell component's stylesheet by wrapping the generated styles0 rules in an array and
 * normalizing them into a nested map.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.normalizeCssStyles

internal object UxCellStyles: Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return normalizeCssStyles(utsArrayOf(
            GenUniModulesUxFrameComponentsUxCellUxCell.styles0
        ))
    }
}
