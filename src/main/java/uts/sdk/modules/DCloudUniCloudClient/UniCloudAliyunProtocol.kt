// Pieces of the aliyun transport (UniCloudAliyun.kt) that it calls but the first commit lacks: request bodies for the
// token, function and file methods, the signature, result mapping and the upload; plus the hashes UniCloudAlipay.kt uses.
// Wire protocol (POST {endpoint}/client): body {method, params (a JSON string), spaceId, timestamp[, token]},
// x-serverless-sign = hex HMAC-MD5(clientSecret, "key=value" pairs sorted by key and joined with "&").
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
private fun hmac(alg: String, text: String, key: String) =
	hex(Mac.getInstance(alg).run { init(SecretKeySpec(key.toByteArray(), alg)); doFinal(text.toByteArray()) })

fun hmacMd5(text: String, key: String): String = hmac("HmacMD5", text, key)
fun hmacSha256(text: String, key: String): String = hmac("HmacSHA256", text, key)
fun sha256(text: String): String = hex(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()))
fun generateUUID(): String = UUID.randomUUID().toString()
fun generateRandomString(length: Int = 32): String = (1..length).joinToString("") { "abcdefghijklmnopqrstuvwxyz0123456789"[(Math.random() * 36).toInt()].toString() }
fun toBase64(text: String): String = Base64.getEncoder().encodeToString(text.toByteArray())

/** Orders [key, value] pairs by key. */
val sortedKvPair: (UTSArray<Any>, UTSArray<Any>) -> Number = { a, b -> (a[0] as String).compareTo(b[0] as String) }
/** "key=value": strings as they are, anything else (numbers, objects) as JSON. */
val signStr: (UTSArray<Any>) -> String = { kv -> kv[0].toString() + "=" + (kv[1] as? String ?: JSON.stringify(kv[1])) }

internal fun UniCloudAliyun.requestHeader(): UTSJSONObject = UTSJSONObject(utsMapOf<String, Any?>("Content-Type" to "application/json"))

private fun method(name: String, params: Any) = UTSJSONObject(utsMapOf<String, Any?>("method" to name, "params" to JSON.stringify(params)))

val AccessTokenOptions: UTSJSONObject get() = method("auth.anonymousAuthorize", UTSJSONObject())

/** function.invoke: the signed-in user's uni-id token (storage uni_id_token) travels in functionArgs.uniIdToken. */
fun CallFunctionOptions(name: String, data: UTSJSONObject): UTSJSONObject {
	val args = UTSJSONObject(data.toMap())
	val token = getStorageSync("uni_id_token") as? String
	if (!token.isNullOrEmpty() && args["uniIdToken"] == null) args["uniIdToken"] = token
	return method("function.invoke", UTSJSONObject(utsMapOf<String, Any?>("functionTarget" to name, "functionArgs" to args)))
}

val CallFunctionResult: (UTSJSONObject) -> UniCloudCallFunctionResult<UTSJSONObject> =
	{ res -> UniCloudCallFunctionResult(res["result"] as UTSJSONObject, res["requestId"] as String?) }

fun getUploadOptionsParam(): UTSJSONObject = UTSJSONObject()
fun OSSUploadOptionsParam(options: UTSJSONObject): UTSJSONObject = method("file.getUploadOptions", options)
fun ReportOSSUploadParam(options: UTSJSONObject): UTSJSONObject = method("file.reportUpload", options)

fun reportedUploadResult(filePath: String, fileURL: String): (UTSJSONObject) -> UniCloudUploadFileResult = { _ -> UniCloudUploadFileResult(filePath, fileURL) }

fun rejectOnError(reject: (Any?) -> Unit): (RequestFail) -> Unit =
	{ err -> reject(createUniCloudError(err.errMsg, ERROR_CODE["NETWORK_ERROR"] as String, UTSJSONObject(utsMapOf<String, Any?>("detail" to err)))) }

/** Aliyun file IDs are already URLs. */
fun TempFileUrlBody(fileList: UTSArray<String>): ((UniCloudGetTempFileURLResult) -> Unit, (Any?) -> Unit) -> Unit = { resolve, _ ->
	resolve(UniCloudGetTempFileURLResult(UTSArray<UniCloudGetTempFileURLResultItem>().also { l -> fileList.forEach { l.push(UniCloudGetTempFileURLResultItem(it, it)) } }))
}

open class UploadToOssOptions(open var url: String, open var formData: UTSJSONObject, open var name: String, open var filePath: String) {
	open var onUploadProgress: ((UniCloudUploadProgress) -> Any)? = null
}

/** Multipart upload of filePath to url with formData; a status >= 300 rejects. */
fun UploadFileToOSSBody(url: String, filePath: String, name: String, formData: UTSJSONObject, onUploadProgress: ((UniCloudUploadProgress) -> Any)?):
	((UTSJSONObject) -> Unit, (Any?) -> Unit) -> Unit = { resolve, reject ->
	val task = uni_uploadFile(UploadFileOptions(url = url, filePath = filePath, name = name, formData = formData, success = { res ->
		if (res.statusCode.toInt() in 200..299) resolve(UTSJSONObject(utsMapOf<String, Any?>("statusCode" to res.statusCode)))
		else reject(createUniCloudError("upload failed: HTTP " + res.statusCode + " " + res.data, ERROR_CODE["SYSTEM_ERROR"] as String))
	}, fail = { err -> reject(createUniCloudError(err.errMsg, ERROR_CODE["NETWORK_ERROR"] as String)) }))
	if (onUploadProgress != null) task.onProgressUpdate { p -> onUploadProgress(UniCloudUploadProgress(p.totalBytesSent, p.totalBytesExpectedToSend)) }
}

/** JQL stage parameters are sent as they are. */
fun parseStageParam(param: UTSArray<Any>): Any = param

/** Device identity for OAuth request headers: one random id per process. */
open class OAuth {
	open fun _getDeviceId(): String = deviceId
	companion object { private val deviceId = generateUUID() }
}

/** for-in over an object's own keys (UniCloudAlipay's signed query). */
fun resolveUTSKeyIterator(obj: Any?): Iterable<String> = UTSJSONObject.keys(obj)
