/*
 * Wraps a raw State1 so that every read and write of its three fields goes through the uni-app
 * reactive runtime. Each getter reports the read through trackReactiveGet. Each setter writes
 * straight into __v_raw and then reports the change through triggerReactiveSet. As a result, every
 * wrapper and clone built over one raw object shares the same state.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class State1ReactiveObject(__v_raw: State1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : State1(__v_raw.pendingAgreements, __v_raw.isLogin, __v_raw.userInfo), IUTSReactive<State1> {

    override var __v_raw: State1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    override var pendingAgreements: Boolean
        get() {
            return trackReactiveGet(__v_raw, "pendingAgreements", __v_raw.pendingAgreements, this.__v_isReadonly, this.__v_isShallow) as Boolean
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is silently dropped and neither the
            // raw value nor any watcher is touched.
            if (!__v_canSet("pendingAgreements")) {
                return
            }
            // The old value is captured before the write so that triggerReactiveSet receives both
            // the previous value and the new one.
            val oldValue = __v_raw.pendingAgreements
            __v_raw.pendingAgreements = value
            triggerReactiveSet(__v_raw, "pendingAgreements", oldValue, value)
        }
    @Suppress("USELESS_CAST")
    override var isLogin: Boolean
        get() {
            return trackReactiveGet(__v_raw, "isLogin", __v_raw.isLogin, this.__v_isReadonly, this.__v_isShallow) as Boolean
        }
        set(value) {
            if (!__v_canSet("isLogin")) {
                return
            }
            val oldValue = __v_raw.isLogin
            __v_raw.isLogin = value
            triggerReactiveSet(__v_raw, "isLogin", oldValue, value)
        }
    override var userInfo: UTSJSONObject
        get() {
            return trackReactiveGet(__v_raw, "userInfo", __v_raw.userInfo, this.__v_isReadonly, this.__v_isShallow) as UTSJSONObject
        }
        set(value) {
            if (!__v_canSet("userInfo")) {
                return
            }
            val oldValue = __v_raw.userInfo
            __v_raw.userInfo = value
            triggerReactiveSet(__v_raw, "userInfo", oldValue, value)
        }

    /**
     * A clone points at the same raw State1 and differs only in its readonly, shallow and skip
     * flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): State1ReactiveObject {
        return State1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
