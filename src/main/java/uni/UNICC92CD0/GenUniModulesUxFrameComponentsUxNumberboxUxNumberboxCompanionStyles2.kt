/*
 * Returns the numberbox stylesheet. It wraps the component's styles0 in a one-element array and
 * passes it to normalizeCssStyles to get the nested map form the return type declares.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.normalizeCssStyles

internal object GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionStyles2: () -> Map<String, Map<String, Map<String, Any?>>> {
    override operator fun invoke():Map<String, Map<String, Map<String, Any?>>>{
        return normalizeCssStyles(utsArrayOf(
        
            GenUniModulesUxFrameComponentsUxNumberboxUxNumberbox.styles0
            
        
        ))
    }
}
