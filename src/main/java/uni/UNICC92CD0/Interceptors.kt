/*
 * Reactive container for the interceptor hooks: three required lists of transform functions, and
 * two optional hooks that return promises and default to null.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class Interceptors(
    request: UTSArray<(requestConfig: RequestConfig) -> RequestConfig>,
    response: UTSArray<(response: Any) -> Any>,
    responseXhr: UTSArray<(response: RequestSuccess<Any>) -> Any>,
    requestSync: ((requestConfig: RequestConfig) -> UTSPromise<RequestConfig>)? = null,
    responseSync: ((response: Any) -> UTSPromise<Any>)? = null
): UTSReactiveObject() {
    @JsonNotNull
    open var request: UTSArray<(requestConfig: RequestConfig) -> RequestConfig> = request
    @JsonNotNull
    open var response: UTSArray<(response: Any) -> Any> = response
    @JsonNotNull
    open var responseXhr: UTSArray<(response: RequestSuccess<Any>) -> Any> = responseXhr;
    /**
     * Single-slot hooks hold one function each, and null means none is set.
     */
    open var requestSync: ((requestConfig: RequestConfig) -> UTSPromise<RequestConfig>)? = requestSync;
    open var responseSync: ((response: Any) -> UTSPromise<Any>)? = responseSync;
    /**
     * Lets the reactive runtime obtain a tracking wrapper; the wrapper keeps this object as its
     * raw target, so writes to the lists through the wrapper land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return InterceptorsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    
}
