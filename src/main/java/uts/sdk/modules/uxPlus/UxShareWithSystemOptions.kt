/*
 * Options for sharing through the system: type is the only required field, and title, summary,
 * href, imageUrl and the three callbacks default to null.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UxShareWithSystemOptions : UTSObject {
    @JsonNotNull
    open var type: String
    open var title: String? = null
    open var summary: String? = null
    open var href: String? = null
    open var imageUrl: String? = null
    /**
     * Each callback takes a UxPlusCallback, whose errCode is 0 in the success implementation and 1
     * in the error one.
     */
    open var success: ((result: UxPlusCallback) -> Unit)? = null
    open var fail: ((result: UxPlusCallback) -> Unit)? = null
    open var complete: ((result: UxPlusCallback) -> Unit)? = null
    constructor(type: String, title: String? = null, summary: String? = null, href: String? = null, imageUrl: String? = null, success: ((result: UxPlusCallback) -> Unit)? = null, fail: ((result: UxPlusCallback) -> Unit)? = null, complete: ((result: UxPlusCallback) -> Unit)? = null) : super() {
        this.type = type
        this.title = title
        this.summary = summary
        this.href = href
        this.imageUrl = imageUrl
        this.success = success
        this.fail = fail
        this.complete = complete
    }
}
