// Options, results, errors and the provider base of the uniCloud client (written from the callers in this folder and the app).
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

/** The app's uniCloud settings (uni/UNICC92CD0/UniCloudConfig.kt): spaceList is a JSON array of spaces. */
interface InternalUniCloudConfig {
	val isDev: Boolean
	val spaceList: String
	val debuggerInfo: String?
	val secureNetworkEnable: Boolean
	val secureNetworkConfig: String?
}

/** One service space: aliyun uses spaceId, clientSecret and endpoint; alipay uses spaceAppId, accessKey, secretKey and the endpoints. */
open class UniCloudInitOptions(
	open var provider: String,
	open var spaceId: String,
	open var clientSecret: String? = null,
	open var endpoint: String? = null,
	open var spaceAppId: String? = null,
	open var accessKey: String? = null,
	open var secretKey: String? = null,
	open var wsEndpoint: String? = null,
)

/** A provider's transport: every uniCloud call ends in one of these. */
abstract class BaseUniCloud {
	abstract var config: UniCloudInitOptions
	/**
	 * Every provider returns the cloud function's result as a UTSJSONObject; T is fixed only here.
	 */
	abstract fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>>
	abstract fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult>
	abstract fun getTempFileURL(options: UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult>
	abstract fun connectWebSocket(options: UniCloudConnectWebSocketOptions): SocketTask
}

/**
 * Each code maps to its own name, so a lookup yields the same string used as the key.
 */
val ERROR_CODE = utsMapOf<String, Any?>(
	"SYSTEM_ERROR" to "SYSTEM_ERROR",
	"NETWORK_ERROR" to "NETWORK_ERROR",
	"INVALID_PARAM" to "INVALID_PARAM",
	"INVALID_ACCESS_TOKEN" to "INVALID_ACCESS_TOKEN",
)

/**
 * Only SYSTEM_ERROR and NETWORK_ERROR have a message; looking up INVALID_PARAM or
 * INVALID_ACCESS_TOKEN here gives null.
 */
val ERROR_MESSAGE = utsMapOf<String, Any?>(
	"SYSTEM_ERROR" to "系统错误",
	"NETWORK_ERROR" to "网络错误",
)

/**
 * errMsg is also handed to UTSError as the exception message, so both carry the same text.
 */
open class UniCloudError(open var errCode: Any, open var errMsg: String, open var requestId: String? = null, open var detail: Any? = null) : UTSError(errMsg)

/**
 * Without extraErrInfo, requestId and detail stay null; a requestId that is present but not a
 * String fails the cast with ClassCastException.
 */
fun createUniCloudError(errMsg: String, errCode: Any, extraErrInfo: UTSJSONObject? = null): UniCloudError =
	UniCloudError(errCode, errMsg, extraErrInfo?.get("requestId") as String?, extraErrInfo?.get("detail"))

open class UniCloudCallFunctionOptions(open var name: String, open var data: UTSJSONObject? = null)
open class UniCloudCallFunctionResult<T>(open var result: T, open var requestId: String? = null)

/**
 * loaded and total are the progress counts that onUploadProgress receives.
 */
open class UniCloudUploadProgress(open var loaded: Number, open var total: Number)
open class UniCloudUploadFileOptions(
	open var filePath: String,
	open var cloudPath: String,
	open var cloudPathAsRealPath: Boolean? = null,
	open var onUploadProgress: ((UniCloudUploadProgress) -> Any)? = null,
)
open class UniCloudUploadFileResult(open var filePath: String, open var fileID: String)

open class UniCloudGetTempFileURLOptions(open var fileList: UTSArray<String>)
open class UniCloudGetTempFileURLResultItem(open var fileID: String, open var tempFileURL: String)
/**
 * An empty fileList is the default, so a result built without items is an empty array rather than
 * null.
 */
open class UniCloudGetTempFileURLResult(open var fileList: UTSArray<UniCloudGetTempFileURLResultItem> = UTSArray())

open class UniCloudConnectWebSocketOptions(open var name: String, open var query: UTSJSONObject? = null)

/** customUI true: the caller shows its own loading and errors; otherwise a failed cloud object call shows a modal. */
open class UniCloudImportObjectOptions(open var customUI: Boolean? = null)

/** The signed-in user, read from the stored uni-id token; uid is null when signed out or expired. */
open class UniCloudUserInfo(open var uid: String?, open var role: UTSArray<String>, open var permission: UTSArray<String>, open var tokenExpired: Number)

open class UniCloudDBGetResult(open var data: UTSArray<UTSJSONObject>, open var requestId: String? = null)
open class UniCloudDBUpdateResult(open var updated: Number, open var requestId: String? = null)
