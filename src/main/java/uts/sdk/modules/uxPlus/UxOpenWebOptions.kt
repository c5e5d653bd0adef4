/*
 * Options for opening a web page: url is required, while title, blur and the three result
 * callbacks default to null when left out of the constructor.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UxOpenWebOptions : UTSObject {
    open var title: String? = null
    @JsonNotNull
    open var url: String
    /**
     * Nullable Number; the constructor stores it without checking its range.
     */
    open var blur: Number? = null
    open var complete: ((result: UxPlusCallback) -> Unit)? = null
    open var fail: ((result: UxPlusCallback) -> Unit)? = null
    open var success: ((result: UxPlusCallback) -> Unit)? = null
    constructor(title: String? = null, url: String, blur: Number? = null, complete: ((result: UxPlusCallback) -> Unit)? = null, fail: ((result: UxPlusCallback) -> Unit)? = null, success: ((result: UxPlusCallback) -> Unit)? = null) : super() {
        this.title = title
        this.url = url
        this.blur = blur
        this.complete = complete
        this.fail = fail
        this.success = success
    }
}
