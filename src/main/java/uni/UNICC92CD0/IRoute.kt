/*
 * Route lookup contract: the current location, the list of routes, a check by name or path, and
 * resolution of a string.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray

interface IRoute {
    fun current(): RouteLocationNormalizedLoaded;
    
    val routes: UTSArray<RouteLocationNormalizedLoaded>
    
    fun hasRoute(nameOrPath: String): Boolean;
    
    fun resolve(to: String): RouteLocationNormalizedLoaded
}
