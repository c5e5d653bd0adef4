/*
 * Ad error with a numeric code; the constructor stores the message and the optional aggregated
 * per-source cause.
 */
package uts.sdk.modules.DCloudUniAd

class UniAdErrorImpl(errCode: Number, errorMsg: String, causeError: io.dcloud.uniapp.UniAggregateError?) : io.dcloud.uniapp.UniError(), IUniAdError {
    override var errCode: Number = errCode

    init {
        this.setErrMsg(errorMsg)
        this.setCause(causeError)
    }

}
