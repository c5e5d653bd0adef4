/*
 * Supplies the popover's style table by placing styles0 in a one-element array and normalizing it
 * into three levels of string-keyed maps.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal object GenUniModulesUxFrameComponentsUxPopoverUxPopoverCompanionStyles2 : () -> Map<String, Map<String, Map<String, Any>>> {
  override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
    return normalizeCssStyles(utsArrayOf(
      GenUniModulesUxFrameComponentsUxPopoverUxPopover.styles0
    ))
  }
}
