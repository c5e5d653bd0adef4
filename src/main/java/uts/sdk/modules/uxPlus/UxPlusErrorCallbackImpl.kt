/*
 * Failure result: errSubject is set to "ux-plus" and errCode to 1, along with the caller's
 * message.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uniapp.UniError

class UxPlusErrorCallbackImpl : UniError, UxPlusCallback {
    constructor(errMsg: String) {
        this.errSubject = "ux-plus"
        this.errCode = 1
        this.errMsg = errMsg
    }
}
