/*
 * Wraps a Services object so that each read and write of id, text and logo goes through the
 * uni-app reactive tracking calls, while the values themselves stay on the wrapped raw object.
 * Getters report the read through trackReactiveGet; setters first ask __v_canSet, then update the
 * raw object and report the change through triggerReactiveSet, so all wrappers over one raw object
 * see the same data.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("MUST_BE_FIRST_TYPE_ARGUMENT", "UNRESOLVED_REFERENCE", "DEPRECATION_ERROR", "VAR_TYPE_MISMATCH_ON_OVERRIDE", "MANY_INTERFACES_MEMBER_NOT_IMPLEMENTED", "UNUSED_TYPEALIAS_PARAMETER")
internal class ServicesReactiveObject: Services, IUTSReactive<Services> {
    constructor(__v_raw: Services, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, text = __v_raw.text, logo = __v_raw.logo) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: Services
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a second wrapper over the same raw object with new flags, so writes through either
     * wrapper land on that one instance.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ServicesReactiveObject {
        return ServicesReactiveObject(__v_raw!!, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // The value comes from the raw object, not from this wrapper, and the getter returns
            // whatever trackReactiveGet gives back for it.
            return trackReactiveGet(__v_raw!!, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When the key may not be set, the write is dropped silently: nothing changes, nothing
            // is triggered and no error reaches the caller.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that triggerReactiveSet receives both
            // values; reading it afterwards would pass the new value twice.
            var oldValue = __v_raw.id
            var ret = value
            __v_raw.id = ret
            triggerReactiveSet(__v_raw, "id", oldValue, value)
        }
    override var text: String
        get() {
            return trackReactiveGet(__v_raw!!, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text")) {
                return
            }
            var oldValue = __v_raw.text
            var ret = value
            __v_raw.text = ret
            triggerReactiveSet(__v_raw, "text", oldValue, value)
        }
    override var logo: String
        get() {
            return trackReactiveGet(__v_raw!!, "logo", __v_raw.logo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("logo")) {
                return
            }
            var oldValue = __v_raw.logo
            var ret = value
            __v_raw.logo = ret
            triggerReactiveSet(__v_raw, "logo", oldValue, value)
        }
}
