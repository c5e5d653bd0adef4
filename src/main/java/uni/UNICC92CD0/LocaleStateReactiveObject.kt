/*
 * Reactive view of a LocaleState: lang and locales are read from __v_raw through trackReactiveGet
 * with this view's readonly and shallow flags, and written to __v_raw before triggerReactiveSet is
 * called.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.Map

internal open class LocaleStateReactiveObject: LocaleState, IUTSReactive<LocaleState> {
	override var __v_raw: LocaleState;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	/**
	 * A clone wraps the same __v_raw, not this view, so views never stack; only the three flags
	 * change.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocaleStateReactiveObject {
		return LocaleStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var lang: String
		get() {
			return trackReactiveGet(__v_raw, "lang", __v_raw.lang, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			// A refused write changes and triggers nothing.
			if (!__v_canSet("lang")) {
				return;
			}
			val oldValue = __v_raw.lang;
			__v_raw.lang = value;
			// Fires after the raw write with the value captured before it: changing lang from "en"
			// to "fr" reports ("en", "fr") while __v_raw.lang already reads "fr".
			triggerReactiveSet(__v_raw, "lang", oldValue, value);
		}
	override var locales: Map<String, LDayutsLocale>
		get() {
			return trackReactiveGet(__v_raw, "locales", __v_raw.locales, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("locales")) {
				return;
			}
			val oldValue = __v_raw.locales;
			__v_raw.locales = value;
			triggerReactiveSet(__v_raw, "locales", oldValue, value);
		}
	constructor(__v_raw: LocaleState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.lang, __v_raw.locales) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
}
