/*
 * Wraps a UserInfoState so that field reads and writes go through the reactivity runtime. The
 * original object is kept as __v_raw. Each getter reads from __v_raw and reports the read with
 * trackReactiveGet. Each setter first checks __v_canSet, then writes to __v_raw and reports the
 * old and new values with triggerReactiveSet.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class UserInfoStateReactiveObject : UserInfoState, IUTSReactive<UserInfoState> {
	override var __v_raw: UserInfoState
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The values passed to super fill the superclass fields, but the overridden accessors never
	 * read them. All access goes to __v_raw, so several wrappers of one raw object share its
	 * state.
	 */
	constructor(__v_raw: UserInfoState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.userLevel, __v_raw.startTime, __v_raw.endTime, __v_raw.tokens, __v_raw.gpt4Times, __v_raw.isChecker) {
	    this.__v_raw = __v_raw
	    this.__v_isReadonly = __v_isReadonly
	    this.__v_isShallow = __v_isShallow
	    this.__v_skip = __v_skip
	}
	/**
	 * The clone reuses the same __v_raw, so new flags give another view of the same data, not a
	 * copy.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserInfoStateReactiveObject {
	    return UserInfoStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var userLevel: Number?
		set(value) {
	        // If __v_canSet rejects the key, the write is dropped and nothing is triggered.
	        if (!this.__v_canSet("userLevel")) {
	            return
	        }
	        // The old value is read before the assignment so that triggerReactiveSet gets both
	        // values. Every setter below follows the same order.
	        val rawValue = this.__v_raw.userLevel
	        this.__v_raw.userLevel = value
	        triggerReactiveSet(this.__v_raw, "userLevel", rawValue, value)
	    }
		get() {
			// Reads come from __v_raw, not from the superclass copy. Each read passes the field
			// name and this view's readonly and shallow flags.
			return trackReactiveGet<Number?>(this.__v_raw, "userLevel", this.__v_raw.userLevel, this.__v_isReadonly, this.__v_isShallow)
		}
	override var startTime: Number?
		set(value) {
	        if (!this.__v_canSet("startTime")) {
	            return
	        }
	        val rawValue = this.__v_raw.startTime
	        this.__v_raw.startTime = value
	        triggerReactiveSet(this.__v_raw, "startTime", rawValue, value)
	    }
		get() {
			return trackReactiveGet<Number?>(this.__v_raw, "startTime", this.__v_raw.startTime, this.__v_isReadonly, this.__v_isShallow)
		}
	override var endTime: Number?
		set(value) {
	        if (!this.__v_canSet("endTime")) {
	            return
	        }
	        val rawValue = this.__v_raw.endTime
	        this.__v_raw.endTime = value
	        triggerReactiveSet(this.__v_raw, "endTime", rawValue, value)
	    }
		get() {
			return trackReactiveGet<Number?>(this.__v_raw, "endTime", this.__v_raw.endTime, this.__v_isReadonly, this.__v_isShallow)
		}
	override var tokens: Number?
		set(value) {
	        if (!this.__v_canSet("tokens")) {
	            return
	        }
	        val rawValue = this.__v_raw.tokens
	        this.__v_raw.tokens = value
	        triggerReactiveSet(this.__v_raw, "tokens", rawValue, value)
	    }
		get() {
			return trackReactiveGet<Number?>(this.__v_raw, "tokens", this.__v_raw.tokens, this.__v_isReadonly, this.__v_isShallow)
		}
	override var gpt4Times: Number?
		set(value) {
	        if (!this.__v_canSet("gpt4Times")) {
	            return
	        }
	        val rawValue = this.__v_raw.gpt4Times
	        this.__v_raw.gpt4Times = value
	        triggerReactiveSet(this.__v_raw, "gpt4Times", rawValue, value)
	    }
		get() {
			return trackReactiveGet<Number?>(this.__v_raw, "gpt4Times", this.__v_raw.gpt4Times, this.__v_isReadonly, this.__v_isShallow)
		}
	override var isChecker: Boolean?
		set(value) {
	        if (!this.__v_canSet("isChecker")) {
	            return
	        }
	        val rawValue = this.__v_raw.isChecker
	        this.__v_raw.isChecker = value
	        triggerReactiveSet(this.__v_raw, "isChecker", rawValue, value)
	    }
		get() {
			// isChecker follows the same pattern, with Boolean? as the tracked type.
			return trackReactiveGet<Boolean?>(this.__v_raw, "isChecker", this.__v_raw.isChecker, this.__v_isReadonly, this.__v_isShallow)
		}
}
