/*
 * Builds the login failure error. The message is looked up in uniErrors by errCode, falls back to
 * the given errMsg and then to an empty string, and a non-null SourceError is attached as the
 * cause.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.SourceError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSError

open class UniVerifyManagerLoginFailImpl(
                                         override var errCode: Number,
                                         errMsg: String? = null,
                                         cause: SourceError? = null)
  : UniError(), UniVerifyManagerLoginFail {

    init {
        setErrSubject(uniErrorSubject);

        var _errMsg = uniErrors[errCode] as String?
        if (_errMsg == null) {
            _errMsg = errMsg;
        }
        setErrMsg(_errMsg ?: "");
        if (cause != null) {
            setCause(cause  as UTSError);
        }
    }
}
