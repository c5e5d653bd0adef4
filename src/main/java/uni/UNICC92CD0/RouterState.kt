/*
 * Holds the shared router instance, which defaults to null, and its RouterOptions; __v_create
 * wraps the object in a RouterStateReactiveObject so reads and writes of both fields can be
 * tracked.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_member", "invisible_reference")
open class RouterState: UTSReactiveObject {
	open var routerInstance: IRouter?;
	@JsonNotNull
	open var routerOptions: RouterOptions;
	constructor(routerInstance: IRouter? = null, @JsonNotNull routerOptions: RouterOptions) {
		this.routerInstance = routerInstance;
		this.routerOptions = routerOptions;
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return RouterStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
