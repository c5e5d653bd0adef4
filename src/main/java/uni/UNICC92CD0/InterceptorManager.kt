/*
 * Registers request and response interceptors into one private Interceptors object and hands that
 * same object to setInterceptors after every change. The three list hooks append, so several can
 * stack in registration order, while the single-slot hooks replace whatever was set before. Each
 * registration method returns this, so calls can be chained.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class InterceptorManager {
    /**
     * Starts with empty lists and no single-slot hooks; within this class the object is only
     * mutated, never reassigned.
     */
    private var interceptors: Interceptors = Interceptors(
        request = UTSArray(), // 请求拦截器数组
        response = UTSArray(), // 响应拦截器数组
        responseXhr = UTSArray(), // 原始请求结果（RequestSuccess）的响应拦截器数组
        requestSync = null,
        responseSync = null
    );
    open fun useRequest(interceptor: (requestConfig: RequestConfig) -> RequestConfig): InterceptorManager {
        // Pushing does not check for duplicates, so registering the same lambda twice stores it
        // twice.
        this.interceptors.request.push(interceptor);
        setInterceptors(this.interceptors);
        return this;
    }
    open fun useRequestSync(interceptor: (requestConfig: RequestConfig) -> UTSPromise<RequestConfig>): InterceptorManager {
        this.interceptors.requestSync = interceptor;
        setInterceptors(this.interceptors);
        return this;
    }
    open fun useResponse(interceptor: (response: Any) -> Any): InterceptorManager {
        this.interceptors.response.push(interceptor);
        setInterceptors(this.interceptors);
        return this;
    }
    open fun useResponseXhr(interceptor: (response: RequestSuccess<Any>) -> Any): InterceptorManager {
        this.interceptors.responseXhr.push(interceptor);
        setInterceptors(this.interceptors);
        return this;
    }
    private fun useResponseSync(interceptor: (response: Any) -> UTSPromise<Any>): InterceptorManager {
        this.interceptors.responseSync = interceptor;
        setInterceptors(this.interceptors);
        return this;
    }
}
