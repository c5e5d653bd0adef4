/*
 * Gives Version a reactive view. Both accessors read through trackReactiveGet on __v_raw and write
 * only after __v_canSet allows it, then call triggerReactiveSet with the old and new values.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class VersionReactiveObject(
	__v_raw: Version,
	override var __v_isReadonly: Boolean,
	override var __v_isShallow: Boolean,
	override var __v_skip: Boolean
): Version(__v_raw.version, __v_raw.versionCode), IUTSReactive<Version> {
	override var __v_raw: Version = __v_raw
	/**
	 * Reuses the same raw Version, so clones that differ only in their readonly or shallow flags
	 * share one state.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VersionReactiveObject {
		return VersionReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var version: String
		get() {
			return trackReactiveGet(__v_raw, "version", __v_raw.version, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("version")) {
				return
			}
			// Reading oldValue before the assignment is what lets the trigger carry the prior
			// version.
			val oldValue = __v_raw.version
			__v_raw.version = value
			triggerReactiveSet(__v_raw, "version", oldValue, value)
		}
	override var versionCode: Number
		get() {
			return trackReactiveGet(__v_raw, "versionCode", __v_raw.versionCode, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("versionCode")) {
				return
			}
			val oldValue = __v_raw.versionCode
			__v_raw.versionCode = value
			triggerReactiveSet(__v_raw, "versionCode", oldValue, value)
		}
}
