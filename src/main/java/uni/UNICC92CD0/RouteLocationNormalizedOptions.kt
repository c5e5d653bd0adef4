/*
 * Optional page transition settings, with both values null by default.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSObject

open class RouteLocationNormalizedOptions(
		var animationType: String? = null,
		var animationDuration: Number? = null,
) : UTSObject() {
}
