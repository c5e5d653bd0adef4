/*
 * Options for placing a phone call: phoneNumber is required, and the three optional callbacks each
 * receive a UxPlusCallback result.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UxMakePhoneCallOptions : UTSObject {
    @JsonNotNull
    open var phoneNumber: String
    /**
     * Null means no callback; each callback defaults to null when it is left out of the
     * constructor.
     */
    open var complete: ((result: UxPlusCallback) -> Unit)? = null
    open var fail: ((result: UxPlusCallback) -> Unit)? = null
    open var success: ((result: UxPlusCallback) -> Unit)? = null
    constructor(phoneNumber: String, complete: ((result: UxPlusCallback) -> Unit)? = null, fail: ((result: UxPlusCallback) -> Unit)? = null, success: ((result: UxPlusCallback) -> Unit)? = null) : super() {
        this.phoneNumber = phoneNumber
        this.complete = complete
        this.fail = fail
        this.success = success
    }
}
