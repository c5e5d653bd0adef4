/*
 * Callbacks an ad reports: close, load, show, load and show errors with a code and message, click,
 * and verification with a JSON payload.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uniapp.UniAggregateError
import io.dcloud.uts.UTSJSONObject

interface AdListener {
	fun _onClose(handleRemove: Boolean)
	fun _onLoad()
	fun _onShow()
	fun _onLoadError(errCode: Number, errMsg: String, error: UniAggregateError?)
	fun _onShowError(errCode: Number, errMsg: String, error: UniAggregateError?)
	fun _onClick()
	fun _onVerify(cb: UTSJSONObject)
}
