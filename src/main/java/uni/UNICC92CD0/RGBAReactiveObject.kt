/*
 * Reactive proxy for an RGBA colour. Reads of r, g, b and a pass through trackReactiveGet with
 * this wrapper's readonly and shallow flags. Writes that __v_canSet allows go to the wrapped
 * __v_raw and are then announced by triggerReactiveSet with the old and new values. State lives
 * only in __v_raw, which clones share.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class RGBAReactiveObject : RGBA, IUTSReactive<RGBA> {
    override var __v_isShallow: Boolean = false
    override var __v_isReadonly: Boolean = false
    override var __v_raw: RGBA
    override var __v_skip: Boolean = false
    /**
     * Same raw object with new flags: for example, a readonly clone and the writable original see
     * the same channel values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RGBAReactiveObject {
        return RGBAReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The super call receives a snapshot of the raw channels; the accessors below ignore it and
     * use __v_raw.
     */
    constructor(__v_raw: RGBA, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.r, __v_raw.g, __v_raw.b, __v_raw.a) {
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
        this.__v_raw = __v_raw
    }
    override var r: Number
        get() {return trackReactiveGet(__v_raw, "r", __v_raw.r, __v_isReadonly, __v_isShallow)}
        set(value) {
            // A refused set returns early, leaving the channel and its watchers untouched.
            if (!__v_canSet("r")) {
                return
            }
            // Reading the old value first keeps it distinct from the new one in the trigger call.
            val oldValue = __v_raw.r
            __v_raw.r = value
            triggerReactiveSet(__v_raw, "r", oldValue, value)
        }
    override var g: Number
        get() {return trackReactiveGet(__v_raw, "g", __v_raw.g, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!__v_canSet("g")) {
                return
            }
            val oldValue = __v_raw.g
            __v_raw.g = value
            triggerReactiveSet(__v_raw, "g", oldValue, value)
        }
    override var b: Number
        get() {return trackReactiveGet(__v_raw, "b", __v_raw.b, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!__v_canSet("b")) {
                return
            }
            val oldValue = __v_raw.b
            __v_raw.b = value
            triggerReactiveSet(__v_raw, "b", oldValue, value)
        }
    override var a: Number
        get() {return trackReactiveGet(__v_raw, "a", __v_raw.a, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!__v_canSet("a")) {
                return
            }
            val oldValue = __v_raw.a
            __v_raw.a = value
            triggerReactiveSet(__v_raw, "a", oldValue, value)
        }
}
