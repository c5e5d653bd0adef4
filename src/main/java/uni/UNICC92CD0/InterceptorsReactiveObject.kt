/*
 * Reactive proxy over the Interceptors object held in __v_raw. Reads of request, response and
 * responseXhr report the access through trackReactiveGet. Writes pass the __v_canSet gate, update
 * the raw object, then report the old and new values through triggerReactiveSet. requestSync and
 * responseSync are not overridden, so the wrapper keeps its own copies taken from the raw object
 * at construction and neither tracks nor forwards them.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * The superclass constructor gets the raw object's current values only to build an Interceptors;
 * the three overridden lists read and write through __v_raw instead.
 */
open class InterceptorsReactiveObject(__v_raw: Interceptors,__v_isReadonly: Boolean,__v_isShallow: Boolean,__v_skip: Boolean): Interceptors(__v_raw.request,__v_raw.response,__v_raw.responseXhr,__v_raw.requestSync,__v_raw.responseSync) , IUTSReactive<Interceptors> {
    override var __v_raw : Interceptors
    override var __v_isReadonly : Boolean
    override var __v_isShallow : Boolean
    override var __v_skip : Boolean
    
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares the same raw target with different flags, so writes through either wrapper
     * change the same underlying Interceptors.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): InterceptorsReactiveObject {
        return InterceptorsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var request: UTSArray<(requestConfig: RequestConfig) -> RequestConfig>
        get() = trackReactiveGet(__v_raw, "request", this@InterceptorsReactiveObject.__v_raw.request, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!this.__v_canSet("request")) {
                return;
            }
            // Captured before the assignment so the notification receives both the old and the new
            // value; the two setters below repeat this pattern.
            val `$oldValue` = __v_raw.request;
            this.__v_raw.request = value;
            triggerReactiveSet(__v_raw, "request", `$oldValue`, value);
        }
    override var response: UTSArray<(response: Any) -> Any>
        get() = trackReactiveGet(__v_raw, "response", this@InterceptorsReactiveObject.__v_raw.response, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!this.__v_canSet("response")) {
                return;
            }
            val `$oldValue` = __v_raw.response;
            this.__v_raw.response = value;
            triggerReactiveSet(__v_raw, "response", `$oldValue`, value);
        }
    override var responseXhr: UTSArray<(response: RequestSuccess<Any>) -> Any>
        get() = trackReactiveGet(__v_raw, "responseXhr", this@InterceptorsReactiveObject.__v_raw.responseXhr, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!this.__v_canSet("responseXhr")) {
                return;
            }
            val `$oldValue` = __v_raw.responseXhr;
            this.__v_raw.responseXhr = value;
            triggerReactiveSet(__v_raw, "responseXhr", `$oldValue`, value);
        }
}
