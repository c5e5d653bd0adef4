/*
 * Reactive proxy over a RouterOptions: reading routes goes through trackReactiveGet on the raw
 * object, and writing it goes through triggerReactiveSet, so the routes themselves are stored only
 * in __v_raw.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

@Suppress("USELESS_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_VARIABLE")
class RouterOptionsReactiveObject: RouterOptions, IUTSReactive<RouterOptions> {
	override var __v_raw: RouterOptions;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	/**
	 * Super gets the raw routes only to satisfy the base constructor; the accessors below never
	 * read that inherited field.
	 */
	constructor(__v_raw: RouterOptions, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.routes) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RouterOptionsReactiveObject {
		return RouterOptionsReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var routes: UTSArray<RouteRecordNormalized>
		get() {
			return trackReactiveGet(this.__v_raw, "routes", this.__v_raw.routes, this.__v_isReadonly, this.__v_isShallow) as UTSArray<RouteRecordNormalized>;
		}
		set(value) {
			// A write that __v_canSet rejects is dropped silently and fires no trigger.
			if (!this.__v_canSet("routes")) {
				return;
			}
			// The old list is captured before the raw write so that triggerReactiveSet receives
			// both lists.
			val oldValue = this.__v_raw.routes;
			this.__v_raw.routes = value;
			triggerReactiveSet(this.__v_raw, "routes", oldValue, value);
		}
}
