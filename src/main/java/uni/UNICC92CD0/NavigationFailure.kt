/*
 * Records a failed navigation: the from and to route locations, and an optional type string.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class NavigationFailure(
    @JsonNotNull var from: RouteLocationNormalizedLoaded,
    @JsonNotNull var to: RouteLocationNormalizedLoaded, var type: String? = null) : UTSObject()
