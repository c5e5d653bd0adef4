package uni.UNICC92CD0

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

// Updates the route with the same path if one is registered, otherwise appends it
@Suppress("UNCHECKED_CAST")
private val addRoute: (route: RouteRecordNormalized) -> UTSPromise<Unit> = fun (route: RouteRecordNormalized): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        // Matching is by path only, so a second route with an existing path replaces it instead of
        // adding a duplicate.
        if (routerState.routerOptions.routes.find(fun(item): Boolean {
            return item.path == route.path;
        }) != null) {
            updateRoute(route)
        } else {
            routerState.routerOptions.routes.push(route)
        }
    }) as UTSPromise<Unit>;
}
