/*
 * Declares the request error contract, which requires a mutable numeric errCode.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.IUniError

/**
 * request 请求错误原因
 */
interface UxRequestFail: IUniError{
	override var errCode: Number
}
