/*
 * Stands in for a uniCloud client when no service space is linked. It stores the init options as
 * config and builds one error at construction. The three promise-returning calls throw that error
 * inside their promise executor. connectWebSocket throws it directly.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

open class DummyUniCloud : BaseUniCloud {
	private var _uniCloudUnsupportedError : UniCloudError 

	constructor(options : UniCloudInitOptions) {
		this.config = options
		// The error is built once here and shared by every call, so each failure carries the same
		// message and the SYSTEM_ERROR code.
		_uniCloudUnsupportedError = createUniCloudError("尚未关联uniCloud服务空间，请关联后再尝试调用uniCloud相关接口", ERROR_CODE["SYSTEM_ERROR"] as String)
	}

	override var config : UniCloudInitOptions

	override fun callFunction(options : UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
		return UTSPromise { _, _reject -> 
			throw this._uniCloudUnsupportedError
		}
	}

	override fun uploadFile(options : UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult> {
		return UTSPromise { _, _reject -> 
			throw this._uniCloudUnsupportedError
		}
	}

	override fun getTempFileURL(options : UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult> {
		return UTSPromise { _, _reject -> 
			throw this._uniCloudUnsupportedError
		}
	}


	override fun connectWebSocket(options : UniCloudConnectWebSocketOptions): SocketTask {
		// No SocketTask is ever returned, and the caller gets the error at the call itself rather
		// than through a promise.
		throw  this._uniCloudUnsupportedError
	}
}
