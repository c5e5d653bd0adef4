/*
 * Builds this page's normalized style map from the page's own style sheet together with the
 * app-wide GenApp.styles.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

internal object GenPagesCreateBotCreateBotCompanionStyles : () -> Map<String, Map<String, Map<String, Any>>> {
	override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
		return normalizeCssStyles(utsArrayOf(
			GenPagesCreateBotCreateBot.getStyles0()
		), utsArrayOf(
			GenApp.styles
		))
	}
}
