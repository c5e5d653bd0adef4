/*
 * Carries request settings as a UTSObject. Only baseURL is non-null and marked @JsonNotNull; every
 * other field defaults to null, so a caller can build it with just a base URL and set the rest as
 * needed.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * The class and all its properties are open, so a subclass can override any field.
 */
open class UxRequestOptions (
    @JsonNotNull
    open var baseURL: String,
    open var query: UTSJSONObject? = null,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var timeout: Number? = null,
    open var dataType: String? = null,
    open var responseType: String? = null,
    open var sslVerify: Boolean? = null,
    open var withCredentials: Boolean? = null,
    open var firstIpv4: Boolean? = null,
    open var filterRequest: Boolean? = null,
    open var debug: Boolean? = null,
    /**
     * 接口返回的code
     */
    open var xhrCode: Any? = null,
    open var xhrCodeName: String? = null,
    open var xhrMessageName: String? = null,
    open var openCache: Boolean? = null,
    open var maxCacheSize: Number? = null,
    /**
     * 是否返回数据泛型中的数据类型
     */
    open var xhrResponse: Boolean? = null
) : UTSObject()
