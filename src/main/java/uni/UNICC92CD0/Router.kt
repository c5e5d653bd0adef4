/*
 * Gives access to one shared router: useRouter and useRoute read routerState.routerInstance and
 * throw a UTSError while it is null. install passes the route list to setRouterOptions and a new
 * UxRouter to setRouterInstance, then returns a Vue plugin.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VuePlugin
import io.dcloud.uniapp.vue.definePlugin
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError

class Router {
	fun useRouter(): IRouter {
		if (routerState.routerInstance == null) {
			throw UTSError("请先创建路由器实例");
		}
		// The null check just above means this !! only sees a non-null instance.
		return (routerState.routerInstance!!);
	}
	fun useRoute(): RouteLocationNormalizedLoaded {
		if (routerState.routerInstance == null) {
			throw UTSError("请先创建路由器实例");
		}
		return (routerState.routerInstance!!).currentRoute();
	}
	open fun install(routes: UTSArray<RouteRecordNormalized>): VuePlugin {
		setRouterOptions(RouterOptions(routes));
		setRouterInstance(UxRouter());
		return definePlugin(VuePlugin(fun(app: VueApp){
			return;
		}));
	}
}
