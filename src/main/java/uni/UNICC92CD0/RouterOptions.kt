/*
 * Holds the route list for the router; __v_create wraps the plain object in a
 * RouterOptionsReactiveObject, built with the readonly, shallow and skip flags it is given.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("invisible_member", "invisible_reference")
open class RouterOptions: UTSReactiveObject {
	@JsonNotNull
	open var routes: UTSArray<RouteRecordNormalized>;
	constructor(@JsonNotNull routes: UTSArray<RouteRecordNormalized>) {
		this.routes = routes;
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return RouterOptionsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
