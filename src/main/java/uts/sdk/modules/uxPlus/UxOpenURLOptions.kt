/*
 * Options for opening a URL, with a required url and optional complete, fail and success callbacks
 * that take a UxPlusCallback result.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UxOpenURLOptions : UTSObject {
    @JsonNotNull
    open var url: String
    /**
     * Each callback defaults to null when it is omitted from the constructor.
     */
    open var complete: ((result: UxPlusCallback) -> Unit)? = null
    open var fail: ((result: UxPlusCallback) -> Unit)? = null
    open var success: ((result: UxPlusCallback) -> Unit)? = null
    constructor(url: String, complete: ((result: UxPlusCallback) -> Unit)? = null, fail: ((result: UxPlusCallback) -> Unit)? = null, success: ((result: UxPlusCallback) -> Unit)? = null) : super() {
        this.url = url
        this.complete = complete
        this.fail = fail
        this.success = success
    }
}
