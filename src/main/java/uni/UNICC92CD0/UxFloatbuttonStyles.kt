/*
 * Builds the float button's style table on demand, wrapping its single styles0 map in an array and
 * normalizing it with normalizeCssStyles.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.normalizeCssStyles

internal object UxFloatbuttonStyles: Function0<Map<String, Map<String, Map<String, Any>>>> {
   
   override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
      return normalizeCssStyles(utsArrayOf<Map<String, Map<String, Map<String, Any>>>>(GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton.styles0))
   }
}
