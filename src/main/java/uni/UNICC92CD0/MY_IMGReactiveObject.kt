/*
 * Reactive view of an MY_IMG: src and url live in __v_raw, read through trackReactiveGet under
 * this view's readonly and shallow flags and written back with a triggerReactiveSet call after
 * each allowed change.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

internal open class MY_IMGReactiveObject: MY_IMG, IUTSReactive<MY_IMG> {
	override var __v_raw: MY_IMG;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MY_IMGReactiveObject {
		return MY_IMGReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var src: String
		get() {
			return trackReactiveGet(__v_raw, "src", __v_raw.src, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			// When __v_canSet declines, the setter returns before touching __v_raw or triggering
			// anything.
			if (!__v_canSet("src")) {
				return;
			}
			val oldValue = __v_raw.src;
			__v_raw.src = value;
			triggerReactiveSet(__v_raw, "src", oldValue, value);
		}
	override var url: String
		get() {
			return trackReactiveGet(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("url")) {
				return;
			}
			val oldValue = __v_raw.url;
			__v_raw.url = value;
			triggerReactiveSet(__v_raw, "url", oldValue, value);
		}
	/**
	 * Super gets the raw's current src and url because MY_IMG's constructor requires both; the
	 * accessors above read and write __v_raw, not base fields.
	 */
	constructor(__v_raw: MY_IMG, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.src, __v_raw.url) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
}
