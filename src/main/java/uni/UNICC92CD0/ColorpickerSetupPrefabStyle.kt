/*
 * Stateless object that hands each RGBA swatch to genPrefabStyleFn.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map

internal object ColorpickerSetupPrefabStyle : (RGBA) -> Map<String, Any?> {
	override fun invoke(rgba: RGBA): Map<String, Any?> {
		return genPrefabStyleFn(rgba)
	}
}
