/*
 * Holds the settings for a model request: base URL, key, model name, temperature, maximum tokens,
 * and the stream, invokeMode and useProxy flags, which are all false by default. __v_create
 * returns a ProxyInfoReactiveObject that wraps this instance.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ProxyInfo(
        @JsonNotNull
        open var baseUrl: String,
        @JsonNotNull
        open var key: String,
        @JsonNotNull
        open var model_name: String,
        @JsonNotNull
        open var temperature: Number,
        @JsonNotNull
        open var max_tokens: Number,
        @JsonNotNull
        open var stream: Boolean = false,
        @JsonNotNull
        open var invokeMode: Boolean = false,
        @JsonNotNull
        open var useProxy: Boolean = false,
) : UTSReactiveObject() {
    override fun __v_create(
            __v_isReadonly: Boolean,
            __v_isShallow: Boolean,
            __v_skip: Boolean,
    ): UTSReactiveObject {
        return ProxyInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
