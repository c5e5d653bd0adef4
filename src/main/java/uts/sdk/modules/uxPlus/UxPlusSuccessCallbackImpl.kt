/*
 * Success result with the same fields as the error type, but with errCode 0 and subject "ux-plus".
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uniapp.UniError

class UxPlusSuccessCallbackImpl : UniError, UxPlusCallback {
    constructor(errMsg: String) {
        this.errSubject = "ux-plus"
        this.errCode = 0
        this.errMsg = errMsg
    }
}
