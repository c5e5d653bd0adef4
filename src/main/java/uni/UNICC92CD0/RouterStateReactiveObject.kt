/*
 * Reactive proxy over a RouterState: each getter reports the raw field to trackReactiveGet with
 * its key and flags. Each setter writes the raw field and then calls triggerReactiveSet, unless
 * __v_canSet refuses the key.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("USELESS_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_VARIABLE")
class RouterStateReactiveObject: RouterState, IUTSReactive<RouterState> {
	override var __v_raw: RouterState;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	/**
	 * The raw fields go to super only to satisfy the base constructor; every accessor here reads
	 * and writes __v_raw instead.
	 */
	constructor(__v_raw: RouterState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.routerInstance, __v_raw.routerOptions) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	/**
	 * A clone points at the same raw state, so both views see the same routerInstance and
	 * routerOptions.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RouterStateReactiveObject {
		return RouterStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var routerInstance: IRouter?
		get() {
			// The nullable cast lets a still-unset null instance pass through unchanged.
			return trackReactiveGet(this.__v_raw, "routerInstance", this.__v_raw.routerInstance, this.__v_isReadonly, this.__v_isShallow) as IRouter?;
		}
		set(value) {
			if (!this.__v_canSet("routerInstance")) {
				return;
			}
			val oldValue = this.__v_raw.routerInstance;
			this.__v_raw.routerInstance = value;
			triggerReactiveSet(this.__v_raw, "routerInstance", oldValue, value);
		}
	override var routerOptions: RouterOptions
		get() {
			return trackReactiveGet(this.__v_raw, "routerOptions", this.__v_raw.routerOptions, this.__v_isReadonly, this.__v_isShallow) as RouterOptions;
		}
		set(value) {
			if (!this.__v_canSet("routerOptions")) {
				return;
			}
			val oldValue = this.__v_raw.routerOptions;
			this.__v_raw.routerOptions = value;
			triggerReactiveSet(this.__v_raw, "routerOptions", oldValue, value);
		}
}
