/*
 * Wraps a ProxyInfo in a reactive proxy. Every read of one of its eight fields goes through
 * trackReactiveGet, along with this wrapper's readonly and shallow flags. Every write is first
 * checked by __v_canSet, then applied to the wrapped __v_raw object and reported through
 * triggerReactiveSet with the old and new values. These accessors keep no field values of their
 * own: the raw object holds the state, and every wrapper built by __v_clone shares it. The
 * constructor needs the raw object, whose current values are also handed to the ProxyInfo super
 * constructor.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class ProxyInfoReactiveObject : ProxyInfo, IUTSReactive<ProxyInfo> {
    override var __v_isShallow: Boolean = false
    override var __v_isReadonly: Boolean = false
    /**
     * The wrapped object that all accessors read and write; it is assigned in the constructor body
     * rather than at its declaration.
     */
    override var __v_raw: ProxyInfo
    override var __v_skip: Boolean = false
    /**
     * Returns a new wrapper over the same raw object with different flags, so a write through
     * either wrapper is seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProxyInfoReactiveObject {
        return ProxyInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The super call copies the raw object's current values into the base ProxyInfo, but the
     * overridden accessors below read __v_raw, not those copies.
     */
    constructor(__v_raw: ProxyInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.baseUrl, __v_raw.key, __v_raw.model_name, __v_raw.temperature, __v_raw.max_tokens, __v_raw.stream, __v_raw.invokeMode, __v_raw.useProxy) {
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
        this.__v_raw = __v_raw
    }
    override var baseUrl: String
        get() {return trackReactiveGet(__v_raw, "baseUrl", __v_raw.baseUrl, __v_isReadonly, __v_isShallow)}
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently, with no change to
            // __v_raw and no notification.
            if (!__v_canSet("baseUrl")) {
                return
            }
            // The old value is captured before the assignment so that triggerReactiveSet receives
            // both the previous and the new value; every setter below follows the same guard,
            // capture, write, trigger order.
            val oldValue = __v_raw.baseUrl
            __v_raw.baseUrl = value
            triggerReactiveSet(__v_raw, "baseUrl", oldValue, value)
        }
    override var key: String
        get() {return trackReactiveGet(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!__v_canSet("key")) {
                return
            }
            val oldValue = __v_raw.key
            __v_raw.key = value
            triggerReactiveSet(__v_raw, "key", oldValue, value)
        }
    override var model_name: String
        get() {return trackReactiveGet(__v_raw, "model_name", __v_raw.model_name, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!__v_canSet("model_name")) {
                return
            }
            val oldValue = __v_raw.model_name
            __v_raw.model_name = value
            triggerReactiveSet(__v_raw, "model_name", oldValue, value)
        }
    override var temperature: Number
        get() {return trackReactiveGet(__v_raw, "temperature", __v_raw.temperature, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!__v_canSet("temperature")) {
                return
            }
            val oldValue = __v_raw.temperature
            __v_raw.temperature = value
            triggerReactiveSet(__v_raw, "temperature", oldValue, value)
        }
    override var max_tokens: Number
        get() {return trackReactiveGet(__v_raw, "max_tokens", __v_raw.max_tokens, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!__v_canSet("max_tokens")) {
                return
            }
            val oldValue = __v_raw.max_tokens
            __v_raw.max_tokens = value
            triggerReactiveSet(__v_raw, "max_tokens", oldValue, value)
        }
    override var stream: Boolean
        get() {return trackReactiveGet(__v_raw, "stream", __v_raw.stream, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!__v_canSet("stream")) {
                return
            }
            val oldValue = __v_raw.stream
            __v_raw.stream = value
            triggerReactiveSet(__v_raw, "stream", oldValue, value)
        }
    override var invokeMode: Boolean
        get() {return trackReactiveGet(__v_raw, "invokeMode", __v_raw.invokeMode, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!__v_canSet("invokeMode")) {
                return
            }
            val oldValue = __v_raw.invokeMode
            __v_raw.invokeMode = value
            triggerReactiveSet(__v_raw, "invokeMode", oldValue, value)
        }
    override var useProxy: Boolean
        get() {return trackReactiveGet(__v_raw, "useProxy", __v_raw.useProxy, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!__v_canSet("useProxy")) {
                return
            }
            val oldValue = __v_raw.useProxy
            __v_raw.useProxy = value
            triggerReactiveSet(__v_raw, "useProxy", oldValue, value)
        }
}
