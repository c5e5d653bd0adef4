// Stand-in for the framework's network plug-in (uni-network): request/uploadFile options, results and tasks (written from the callers).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.net.HttpURLConnection

typealias RequestMethod = String

open class RequestOptions<T>(
    var url: String,
    var data: Any? = null,
    var header: UTSJSONObject? = null,
    var method: RequestMethod? = null,
    var timeout: Number? = null,
    var dataType: String? = null,
    var responseType: String? = null,
    var sslVerify: Boolean? = null,
    var withCredentials: Boolean? = null,
    var firstIpv4: Boolean? = null,
    var success: ((res: RequestSuccess<T>) -> Unit)? = null,
    var fail: ((err: RequestFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
    var enableChunked: Boolean? = null,
)

/** header: the response headers (names in lower case) as a UTSJSONObject. */
class RequestSuccess<T>(var data: T?, var statusCode: Number, var header: Any, var cookies: UTSArray<String>)

open class RequestFail(errCode: Number, errMsg: String) : UniError("uni-request", errCode, errMsg)

open class RequestTask {
    @Volatile internal var conn: HttpURLConnection? = null
    @Volatile internal var aborted = false
    fun abort() { aborted = true; conn?.disconnect() }
}

class UploadFileOptions(
    var url: String,
    var filePath: String,
    var name: String,
    var header: UTSJSONObject? = null,
    var formData: UTSJSONObject? = null,
    var timeout: Number? = null,
    var success: ((res: UploadFileSuccess) -> Unit)? = null,
    var fail: ((err: UploadFileFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)

class UploadFileSuccess(var data: String, var statusCode: Number)

open class UploadFileFail(errCode: Number, errMsg: String) : UniError("uni-uploadFile", errCode, errMsg)

class OnProgressUpdateResult(var progress: Number, var totalBytesSent: Number, var totalBytesExpectedToSend: Number)

class UploadTask : RequestTask() {
    internal var progress: ((res: OnProgressUpdateResult) -> Unit)? = null
    fun onProgressUpdate(callback: (res: OnProgressUpdateResult) -> Unit) { progress = callback }
}
