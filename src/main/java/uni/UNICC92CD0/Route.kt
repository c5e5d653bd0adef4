/*
 * Turns the current page stack into route descriptors: getRoutes looks up each page's record with
 * findRoute. current, hasRoute and resolve rebuild that whole list on every call before searching
 * it, so their answers follow the stack as it is at call time.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.currentPages
import io.dcloud.uniapp.framework.getOptions
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

/**
 * 路由对象
 */
open class Route : IRoute {
	override fun getRoutes(): UTSArray<RouteLocationNormalizedLoaded> {
		return currentPages.map(fun(item): RouteLocationNormalizedLoaded {
			val routePath = "/" + item.route
			var routeName: String? = null
			// findRoute gets the route with a leading slash, but the descriptor's path keeps the
			// bare page route, e.g. "pages/home".
			var routeMeta = findRoute(routePath)
			val optionsEmpty = item.getOptions().toMap().size == 0
			val routeQuery = routeMeta?.query ?: UTSJSONObject()
			// Page options only decide whether a "?" part is added; the query string itself is
			// built from the record's query, an empty object when no record matched.
			val fullRoutePath = if (optionsEmpty) item.route else item.route + "?" + objToQueryString(routeQuery)
			val params = routeMeta?.data ?: UTSJSONObject()
			routeName = routeMeta?.name
			val routeResult = RouteLocationNormalizedLoaded(
				query = routeQuery,
				data = params,
				name = routeName,
				path = item.route,
				fullUrl = "/" + fullRoutePath,
				fullPath = "/" + fullRoutePath,
				meta = UTSJSONObject()
			)
			// meta stays an empty object unless a record was found.
			if (routeMeta !== null) {
				routeResult.meta = routeMeta.meta
			}
			return routeResult
		})
	}

	override fun current(): RouteLocationNormalizedLoaded {
		val result = getRoutes()
		var pages = currentPages
		var currentPageObj: UniPage? = null
		// With an empty page stack the route becomes "", nothing matches, and the !! below throws
		// NullPointerException.
		if (pages.length > 0) {
			currentPageObj = pages.get(pages.length - 1)!!
		}
		val route = currentPageObj?.route ?: ""
		return result.find(fun(item): Boolean {
			return item.path === route
		})!!
	}

	override fun hasRoute(nameOrPath: String): Boolean {
		// Only currently open pages are searched, and the first entry whose bare path or name
		// equals the argument wins.
		return getRoutes().find(fun(item): Boolean {
			return item.path == nameOrPath
				|| item.name == nameOrPath
		}) !== null
	}

	override fun resolve(to: String): RouteLocationNormalizedLoaded? {
		return getRoutes().find(fun(item): Boolean {
			return item.path == to
				|| item.name == to
		})
	}
}
