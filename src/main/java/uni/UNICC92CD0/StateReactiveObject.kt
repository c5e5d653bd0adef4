/*
 * Reactive wrapper over a raw State with a single interceptors field. Reads go through
 * trackReactiveGet, and writes land in __v_raw before triggerReactiveSet is called, so every
 * wrapper built over one State shares that value.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class StateReactiveObject(__v_raw: State, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : State(__v_raw.interceptors), IUTSReactive<State> {

    override var __v_raw: State
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    override var interceptors: Interceptors
        get() {
            return trackReactiveGet(__v_raw, "interceptors", __v_raw.interceptors, this.__v_isReadonly, this.__v_isShallow) as Interceptors
        }
        set(value) {
            // A write rejected by __v_canSet returns without changing the raw object or notifying
            // anything.
            if (!__v_canSet("interceptors")) {
                return
            }
            val oldValue = __v_raw.interceptors
            __v_raw.interceptors = value
            triggerReactiveSet(__v_raw, "interceptors", oldValue, value)
        }

    /**
     * Clones keep the same raw State; only the readonly, shallow and skip flags change.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StateReactiveObject {
        return StateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
