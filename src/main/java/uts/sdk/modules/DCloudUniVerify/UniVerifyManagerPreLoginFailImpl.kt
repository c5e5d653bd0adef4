/*
 * Builds the preLogin failure error the same way as the login one. The uniErrors text for errCode
 * wins over the given errMsg, the message is empty when both are absent, and a non-null cause is
 * attached.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.SourceError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSError

open class UniVerifyManagerPreLoginFailImpl(override var errCode: Number, errMsg: String? = null, cause: SourceError? = null)
                                            : UniError(), UniVerifyManagerPreLoginFail {
    init {
        setErrSubject(uniErrorSubject);
        var _errMsg = uniErrors[errCode] as String?;

        if (_errMsg == null) {
            _errMsg = errMsg;
        }
        setErrMsg(_errMsg ?: "");
        if (cause != null) {
            setCause(cause as UTSError);
        }
    }
}
