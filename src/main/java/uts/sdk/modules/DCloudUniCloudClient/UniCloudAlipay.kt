/*
 * Client for an Alipay cloud space that signs each HTTP call with HMAC-SHA256 and sends it through
 * the uni request API. callFunction, uploadFile and getTempFileURL each build an options object
 * (pathname, method, search, headers, body) and pass it through _requestL1 to _requestL0.
 * _requestL0 adds tracking headers, signs them with _getAuthorization and hands the response to
 * RequestL0ResponseHandler. uploadFile first asks /files for upload parameters, then posts the
 * file as a form to the URL it gets back. connectWebSocket builds a signed query-string URL and
 * opens a socket, and all of these read the keys and endpoints in config.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniNetwork.RequestMethod
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

/**
 * 阿里通灵 UniCloud SDK。
 */
@Suppress("INVALID_OVERRIDE")
class UniCloudAlipay : BaseUniCloud {

	/**
	 * Set once in the constructor. accessKey and secretKey are force-unwrapped when signing, so
	 * both must be non-null before any request or socket call.
	 */
	override var config: UniCloudInitOptions

	constructor(options: UniCloudInitOptions) : super() {
		val provider = options.provider;
		val spaceId = options.spaceId;
		val spaceAppId = options.spaceAppId;
		val accessKey = options.accessKey;
		val secretKey = options.secretKey;
		// When no endpoint is given, both the HTTP and the WebSocket host are derived from
		// spaceId.
		val endpoint = options.endpoint ?: "https://" + spaceId + ".api-hz.cloudbasefunction.cn";
		val wsEndpoint = options.wsEndpoint ?: "wss://" + spaceId + ".api-hz.cloudbasefunction.cn";

		val baseConfig: UniCloudInitOptions = UniCloudInitOptions(
			provider = provider,
			spaceId = spaceId,
			spaceAppId = spaceAppId,
			accessKey = accessKey,
			secretKey = secretKey,
			endpoint = endpoint,
			wsEndpoint = wsEndpoint,
		);

		this.config = baseConfig;
	}

	/**
	 * 计算阿里通灵 Authorization 头部
	 *
	 * @param method 请求方法
	 * @param pathname 请求路径
	 * @param search 请求查询参数
	 * @param headers 请求头部
	 * @param body 请求包体
	 * @param timestamp 请求时间戳
	 * @returns Authorization 头部
	 */
	private fun _getAuthorization(
		method: String,
		pathname: String,
		search: String,
		headers: UTSJSONObject,
		body: String,
		timestamp: Number,
	): String {
		// Besides these five names, any header starting with x-ca- or x-mpaas- is signed. Matching
		// uses the lowercased header name.
		val authorizationHeaders = utsArrayOf(
			"x-alipay-cloud-mode",
			"x-alipay-source",
			"x-request-id",
			"x-alipay-callid",
			"x-trace-id",
		);

		val headersMap = headers.toMap();

		val canonicalHeaders = utsArrayOf<String>();
		val canonicalizedHeaders = utsArrayOf<String>();
		headersMap.forEach(fun(value: Any?, key: String) {
			val keyLowerCase = key.toLowerCase();
			// 只保留参与签名的头部
			if (
				authorizationHeaders.includes(keyLowerCase) || keyLowerCase.startsWith("x-ca-")
				|| keyLowerCase.startsWith("x-mpaas-")
			) {
				canonicalHeaders.push(keyLowerCase);
			}
		});
		// Sorting makes the signed order independent of insertion order. For example, X-Request-Id
		// and x-ca-foo give x-ca-foo;x-request-id. Each canonical line reads its value under the
		// lowercased name.
		canonicalHeaders.sort();
		canonicalHeaders.forEach(fun(item: String) {
			canonicalizedHeaders.push(item + ":" + headers[item]);
		});

		// 生成签名字符串
		val signedHeaders = canonicalHeaders.join(";");
		val hexEncodedBody = sha256(body);
		// The canonical request is the uppercased method, the pathname, the query with any leading
		// "?" removed, one name:value line per signed header, an empty line, the signed header
		// list and the SHA-256 of the body, each ending in a newline.
		val hashCanonicalRequest = sha256(
			method.toUpperCase() + "\n" + pathname + "\n" + search.replace(UTSRegExp("^\\?", ""), "") + "\n"
				+ canonicalizedHeaders.join("\n") + "\n" + "\n" + signedHeaders + "\n" + hexEncodedBody + "\n",
		);
		// The timestamp is the one _requestL0 also writes into its timestamp headers, so the
		// header and the signature share a single Date.now() value.
		val stringToSign = "HMAC-SHA256\n" + timestamp.toString(10) + "\n" + hashCanonicalRequest + "\n";
		val signature = hmacSha256(stringToSign, config.secretKey!!);
		val authorization = "HMAC-SHA256 Credential=" + config.accessKey!! + ", SignedHeaders=" + signedHeaders + ", Signature=" + signature;
		return authorization;
	}

	/**
	 * 发起 HTTP 请求
	 *
	 * @param options 包含 method、pathname、search、headers、body
	 * @returns HTTP 响应结果
	 */
	private fun _requestL0(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
		val method = options.get("method") as String;
		val pathname = options.get("pathname") as String;
		val search = options.get("search") as String;
		val headers = options.get("headers") as UTSJSONObject;
		val body = options.get("body") as String;

		// One timestamp and one UUID feed several headers and the signature, so all of them carry
		// matching values.
		val timestamp = Date.now();
		val requestId = generateUUID();
		val requestHeaders = object : UTSJSONObject() {
			var x_from_app_id: String? = config.spaceAppId
			var x_from_env_id: String = config.spaceId
			var x_to_env_id: String = config.spaceId
			var x_from_instance_id: String = timestamp + ""
			var x_client_timestamp: String = timestamp + ""
			var x_from_function_name: Any? = if (headers["x-to-function-name"] != null) {
				headers["x-to-function-name"]
			} else {
				""
			}
			var x_alipay_source: String = "client"
			var x_request_id: String = requestId
			var x_alipay_callid: String = requestId
			var x_trace_id: String = requestId
		};

		// 设置请求头部
		headers.toMap().forEach(fun(value: Any?, key: String) {
			if (value is String) {
				requestHeaders.set(key, value);
			} else {
				requestHeaders.set(key, JSON.stringify(value));
			}
		});

		// 计算 Authorization
		requestHeaders.set("Authorization", this._getAuthorization(method, pathname, search, requestHeaders, body, timestamp));

		// search is appended unchanged, so a non-empty query must carry its own leading "?". The
		// signer strips that "?" from the query.
		val url = config.endpoint + pathname + search;

		return UTSPromise<UTSJSONObject>(fun(resolve, reject) {
			// 发起请求
			uni_request<Any>(RequestOptions<Any>(
				url = url,
				method = method as RequestMethod,
				header = requestHeaders,
				data = body,
				success = RequestL0ResponseHandler(reject, resolve),
				fail = reject
			));
		});
	}

	/**
	 * UniCloud 请求通道，发起 HTTP 请求
	 *
	 * 直接转发到 `_requestL0`
	 */
	private fun _requestL1(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
		// Adds nothing over _requestL0. Every HTTP call in this class passes through here.
		return _requestL0(options);
	}

	/**
	 * 调用 uniCloud 云函数。
	 * 该接口可在客户端直接调用 uniCloud 云函数。
	 *
	 * @param options 阿里通灵云函数调用参数
	 * @returns 云函数调用结果
	 */
	public override fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
		val name = options.name;
		val data: UTSJSONObject = options.data ?: UTSJSONObject();

		val requestOptions: UTSJSONObject = UTSJSONObject(utsMapOf<String, Any?>(
			"pathname" to "/function/" + name,
			"method" to "POST",
			"search" to "",
			"headers" to object : UTSJSONObject() {
				var x_to_function_name: String = name
			},
			"body" to JSON.stringify(data),
		));
		// The handler resolves {success, result, requestId}. Only result and requestId are copied
		// into the typed result.
		return this._requestL1(requestOptions).then(fun(res: UTSJSONObject): UniCloudCallFunctionResult<UTSJSONObject> {
			return UniCloudCallFunctionResult<UTSJSONObject>(
				result = res["result"] as UTSJSONObject,
				requestId = res["requestId"] as String?,
			);
		});
	}

	/**
	 * 获取 OSS 上传参数
	 *
	 * @param options
	 * @returns OSS 上传参数
	 */
	private fun _getOSSUploadOptionsFromPath(options: UTSJSONObject): UTSPromise<UTSJSONObject> {
		val body: UTSJSONObject = UTSJSONObject(utsMapOf<String, Any?>(
			"pathname" to "/files",
			"method" to "POST",
			"search" to "",
			"headers" to UTSJSONObject(),
			"body" to JSON.stringify(options),
		));
		// The /files reply carries the upload parameters under result.file, and this promise
		// resolves with that object.
		return this._requestL1(body).then(fun(res: UTSJSONObject): UTSJSONObject {
			val result = res["result"] as UTSJSONObject;
			return result["file"] as UTSJSONObject;
		});
	}

	/**
	 * 上传文件到 OSS
	 *
	 * @param options
	 * @returns 上传结果
	 */
	private fun _uploadFileToOSS(options: UploadToOssOptions1): UTSPromise<UTSJSONObject> {
		val url = options.url;
		val formData = options.formData;
		val filePath = options.filePath;
		val onUploadProgress = options.onUploadProgress;

		return UTSPromise<UTSJSONObject>(fun(resolve, reject) {
			val uploadTask = uni_uploadFile(UploadFileOptions(
				url = url,
				filePath = filePath,
				name = "file",
				formData = formData,
				success = fun(uploadFileRes: UploadFileSuccess) {
					// Any status outside 200–299 rejects with the raw response. For example, 403
					// rejects, while 204 (the success_action_status sent in the form) resolves.
					if (uploadFileRes.statusCode.toInt() < 200 || uploadFileRes.statusCode.toInt() >= 300) {
						reject(uploadFileRes);
						return;
					}
					// The cloudPath resolved here is the key field of the form data.
					resolve(UTSJSONObject(utsMapOf<String, Any?>(
						"cloudPath" to formData["key"],
						"etag" to "",
					)));
				},
				fail = reject
			));
			if (onUploadProgress != null) {
				// The listener is attached to the task that uni_uploadFile returns. It maps bytes
				// sent and bytes expected into loaded and total.
				uploadTask?.onProgressUpdate { result ->
					onUploadProgress(UniCloudUploadProgress(
						loaded = result.totalBytesSent,
						total = result.totalBytesExpectedToSend,
					));
				};
			}
		});
	}

	/**
	 * 上传文件。
	 * 该接口可在客户端直接上传文件。
	 *
	 * @param options 阿里通灵上传文件参数
	 * @returns 上传结果
	 */
	public override fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult> {
		val filePath = options.filePath!!;
		val cloudPath = options.cloudPath.trim();
		val onUploadProgress = options.onUploadProgress;

		val body: UTSJSONObject = UTSJSONObject(utsMapOf<String, Any?>(
			"cloudPath" to cloudPath,
		));

		// Set in the first step and read in the second. This lets the final result carry the
		// fileID built from the server's cloudPath.
		var uploadRes: String = "";
		return this._getOSSUploadOptionsFromPath(body).then2(fun(res: UTSJSONObject): UTSPromise<UTSJSONObject> {
			val resData = res;
			val url = resData["url"] as String;

			// 取本地文件名
			val fileName = filePath.split("/").pop() ?: "file"

			val formData = object: UTSJSONObject() {
				val contentType: Any? = resData["contentType"]
				// The content type defaults to text/plain when the parameters give none.
				val Content_Type: Any? = (if (contentType != null) contentType else "text/plain")
				val key: Any? = resData["cloudPath"]
				val name: Any? = fileName
				val policy: Any? = resData["policy"]
				val success_action_status: Any? = "204"
				val OSSAccessKeyId: Any? = resData["accessKeyId"]
				val signature: Any? = resData["signature"]
			}

			uploadRes = "cloud://" + config.spaceId + "/" + resData["cloudPath"];

			return this._uploadFileToOSS(UploadToOssOptions1(
				url = url,
				formData = formData,
				filePath = filePath,
				onUploadProgress = onUploadProgress
			));
		}).then(fun(): UniCloudUploadFileResult {
			return UniCloudUploadFileResult(
				fileID = uploadRes,
				filePath = filePath,
			);
		});
	}

	/**
	 * 将 fileID 转换为 cloudPath
	 *
	 * @param fileID
	 * @returns cloudPath
	 */
	private fun _fileIDToCloudPath(fileID: String): String {
		// 第一个 / 之前为 spaceId
		val colonIndex = fileID.trim().replace(UTSRegExp("^cloud:\\/\\/", ""), "").indexOf("/");
		// An index of -1 (no slash) or 0 (empty spaceId) throws INVALID_PARAM.
		if (colonIndex <= 0) {
			throw createUniCloudError("Invalid fileID: " + fileID, ERROR_CODE["INVALID_PARAM"] as String);
		}
		val spaceId = fileID.trim().replace(UTSRegExp("^cloud:\\/\\/", ""), "").substring(0, colonIndex);
		val cloudPath = fileID.trim().replace(UTSRegExp("^cloud:\\/\\/", ""), "").substring(colonIndex + 1);
		// A fileID whose spaceId differs from config.spaceId throws instead of being sent.
		if (spaceId != config.spaceId) {
			throw createUniCloudError("Invalid fileID: " + fileID, ERROR_CODE["INVALID_PARAM"] as String);
		}
		return cloudPath;
	}

	/**
	 * 获取文件的 URL
	 *
	 * @param options
	 * @returns 临时文件地址
	 */
	public override fun getTempFileURL(options: UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult> {
		// Every fileID is converted here, before any request is made. One invalid ID therefore
		// throws from getTempFileURL itself rather than rejecting the promise. Each entry asks for
		// an expire of 600.
		val cloudPathList = options.fileList.map(fun(item: String): UTSJSONObject {
			return object : UTSJSONObject() {
				var file_id: String = _fileIDToCloudPath(item)
				var expire: Number = 600
			}
		});
		val body: UTSJSONObject = UTSJSONObject(utsMapOf<String, Any?>(
			"pathname" to "/files/search",
			"method" to "POST",
			"search" to "",
			"headers" to UTSJSONObject(),
			"body" to JSON.stringify(UTSJSONObject(utsMapOf<String, Any?>(
				"file_list" to cloudPathList,
			))),
		));
		return this._requestL1(body).then(fun(res: UTSJSONObject): UniCloudGetTempFileURLResult {
			// The reply body (result) lists one entry per requested file in file_list. The result
			// is built by round-tripping through JSON. temp_file_url must be present, because "!!"
			// throws otherwise.
			val fileList = (res["result"] as UTSJSONObject)["file_list"] as UTSArray<UTSJSONObject>
			return JSON.parse<UniCloudGetTempFileURLResult>(JSON.stringify(utsMapOf<String, Any?>(
				"fileList" to fileList.map(fun(item: UTSJSONObject): Map<String, Any?> {
					return utsMapOf<String, Any?>(
						"fileID" to item["file_id"],
						"tempFileURL" to (item["temp_file_url"]!!),
					)
				}),
			)))!!;
		});
	}

	private fun _getWebSocketURL(
		name: String,
		_query: UTSJSONObject?,
	): String {
		// A null query is treated as empty.
		val query = _query ?: UTSJSONObject();

		val pathname = "/ws/function/" + name;
		val wsEndpoint = config.wsEndpoint;
		val hostname = wsEndpoint?.replace(UTSRegExp("^ws(s)?:\\/\\/", ""), "");

		// 计算签名
		val signedQuery = Object.assign(
			UTSJSONObject(), query, object : UTSJSONObject() {
				var accessKeyId: String = config.accessKey!!
				var signatureNonce: String = generateUUID()
				var timestamp: String = "" + Date.now().toString(10)
			}) as UTSJSONObject

		val authorizationQuery = utsArrayOf(
			"accessKeyId",
			"authorization",
			"signatureNonce",
			"timestamp",
		);
		// 拼接字符串
		val canonicalRequest = utsArrayOf(
			pathname, // Path
		);
		// Only accessKeyId, signatureNonce and timestamp are signed, in sorted order, because the
		// filter drops authorization. Other caller query keys appear in the URL but are not
		// signed.
		val realQuerySignFields = authorizationQuery.sort().map(fun(key: String): String {
			return key + "=" + signedQuery[key];
		}).filter(fun(item: String): Boolean {
			return !item.startsWith("authorization=");
		});
		canonicalRequest.push(realQuerySignFields.join("&")); // CanonicalizedQueryString
		// The canonical string is path, then "accessKeyId=…&signatureNonce=…&timestamp=…", then
		// "host:…", joined by "\n".
		canonicalRequest.push("host:" + hostname); // CanonicalizedHeaders

		val hexDigest = sha256(canonicalRequest.join("\n")); // HexEncodedCanonicalRequest

		val stringsToSign = utsArrayOf(
			"HMAC-SHA256",
			hexDigest,
		);

		// The string to sign is "HMAC-SHA256", a newline, then the hex SHA-256 of the canonical
		// string, keyed with secretKey.
		val signatureBytes = hmacSha256(stringsToSign.join("\n"), config.secretKey!!);
		val queryKeys = utsArrayOf<String>();
		for (key in resolveUTSKeyIterator(signedQuery)) {
			queryKeys.push(key);
		}
		// The URL query lists every merged key and value, and signature is appended after them.
		val query1 = queryKeys.map(fun(key: String): String {
			return key + "=" + signedQuery[key];
		}).join("&");
		return config.wsEndpoint!! + pathname + "?" + query1 + "&signature=" + signatureBytes;
	}

	/**
	 * 连接 uniCloud wss 云函数
	 *
	 * @param options
	 * @returns SocketTask
	 */
	public override fun connectWebSocket(options: UniCloudConnectWebSocketOptions): SocketTask {
		val url = this._getWebSocketURL(options.name, options.query);

		// The success callback does nothing. The returned SocketTask is how the caller follows the
		// connection.
		return connectSocket(ConnectSocketOptions(
			url = url,
			success = { _ -> },
		));
	}
}
