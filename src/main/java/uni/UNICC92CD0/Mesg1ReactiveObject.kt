/*
 * Wraps a raw Mesg1 so that reading or writing its name, content and replyName goes through the
 * Vue reactivity helpers. Each getter reads the value from __v_raw and passes it through
 * trackReactiveGet along with the readonly and shallow flags. Each setter first asks __v_canSet
 * for that key, then writes to __v_raw and reports the old and new values through
 * triggerReactiveSet. The superclass is built from copies of the raw fields, but the overridden
 * properties never use those copies: all state lives in __v_raw.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uniapp.vue.trackReactiveGet

open class Mesg1ReactiveObject(
        override var __v_raw: Mesg1,
        override var __v_isReadonly: Boolean,
        override var __v_isShallow: Boolean,
        override var __v_skip: Boolean,
) : Mesg1(__v_raw.name, __v_raw.content, __v_raw.replyName), IUTSReactive<Mesg1> {

    /**
     * Returns a new wrapper over the same __v_raw with different flags, so a change made through
     * either wrapper is visible through the other.
     */
    override fun __v_clone(
            __v_isReadonly: Boolean,
            __v_isShallow: Boolean,
            __v_skip: Boolean,
    ): Mesg1ReactiveObject {
        return Mesg1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var name: String?
        get() {
            return trackReactiveGet(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the setter returns without a word: the raw field
            // stays as it was and triggerReactiveSet is not called.
            if (!__v_canSet("name") as Boolean) {
                return
            }
            // The old value has to be read before the write so that triggerReactiveSet gets both
            // the previous value and the new one.
            val oldValue = __v_raw.name
            __v_raw.name = value
            triggerReactiveSet(__v_raw, "name", oldValue, value)
        }

    override var content: String?
        get() {
            return trackReactiveGet(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content") as Boolean) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            triggerReactiveSet(__v_raw, "content", oldValue, value)
        }

    override var replyName: String?
        get() {
            return trackReactiveGet(__v_raw, "replyName", __v_raw.replyName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("replyName") as Boolean) {
                return
            }
            val oldValue = __v_raw.replyName
            __v_raw.replyName = value
            triggerReactiveSet(__v_raw, "replyName", oldValue, value)
        }

}
