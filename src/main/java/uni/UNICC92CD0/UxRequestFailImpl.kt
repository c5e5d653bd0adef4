/*
 * Builds a request error whose message is looked up in uniErrors by code, and is empty when the
 * code is absent.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.UniError

/**
 * request 请求错误原因，[UxRequestFail] 的实现类
 */
open class UxRequestFailImpl  constructor(
	errCode: Number, 
 ): UniError(uniErrorSubject, errCode, uniErrors.get(errCode) as String? ?: ""), UxRequestFail {
	override var errCode: Number

	init {
		setErrSubject(uniErrorSubject)
		// This assignment is required because errCode here has no initializer.
		this.errCode = errCode
		setErrMsg(uniErrors.get(errCode) as String? ?: "")
	}
}
