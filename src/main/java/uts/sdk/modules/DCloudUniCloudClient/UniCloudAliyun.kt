/*
 * Implements the Aliyun cloud client, which signs requests and POSTs them to the endpoint's
 * "/client" path. _requestL0 builds and signs one request, then turns the response into a result
 * object or a UniCloudError. _requestL1 wraps it: it first obtains an access token if none is
 * held, and retries once after clearing the token when the server reports it invalid. callFunction
 * and the upload steps all go through _requestL1. The only mutable shared state is the token
 * string, where empty means no token.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

open class UniCloudAliyun : BaseUniCloud {
	override var config : UniCloudInitOptions;
	private var _accessToken : String = "";
	/**
	 * Copies the options into a new config so that a missing endpoint falls back to the default
	 * host; the other fields are passed through unchanged.
	 */
	constructor(options: UniCloudInitOptions) : super() {
		this.config = UniCloudInitOptions(
			provider = options.provider,
			spaceId = options.spaceId,
			clientSecret = options.clientSecret,
			endpoint = options.endpoint ?: "https://api.next.bspapp.com"
		);
	}
	// A single hub so concurrent callers share one pending token request
	private val _getAccessTokenHub : PromiseHub<String> = PromiseHub<String>(fun() : UTSPromise<String> {
		return this._getAccessToken();
	}, PROMISE_RETRY_RULE.NOT_PENDING);
	open fun getHasAccessToken() : Boolean {
		return this._accessToken != "";
	}
	private fun _setAccessToken(accessToken : String) {
		this._accessToken = accessToken;
	}
	/**
	 * Each payload entry becomes a [key, value] pair. The pairs are ordered by sortedKvPair,
	 * formatted by signStr and joined with "&", and the resulting string is HMAC-MD5 signed with
	 * clientSecret. clientSecret must be set, or the !! throws.
	 */
	private fun _getSign(data : UTSJSONObject) : String {
		val kvPair : UTSArray<UTSArray<Any>> = UTSArray();
		data.toMap().forEach(fun(value : Any?, key : String) {
			kvPair.push(utsArrayOf(key, value!!));
		});
		val querystring : String = kvPair.sort(sortedKvPair).map(signStr).join("&");
		return hmacMd5(querystring, this.config.clientSecret!!);
	}
	private fun _requestL0(options : UTSJSONObject) : UTSPromise<UTSJSONObject> {
		var method : Any? = options.get("method");
		var params : Any? = options.get("params");
		var spaceId : Any? = this.config.spaceId;
		// The millisecond timestamp is part of the signed payload, so each request's signature
		// differs.
		var timestamp : Any? = Date.now();
		var dataL0 : UTSJSONObject = UTSJSONObject(Map(utsArrayOf(
			utsArrayOf("method", method),
			utsArrayOf("params", params),
			utsArrayOf("spaceId", spaceId),
			utsArrayOf("timestamp", timestamp)
		)));
		var headerL0 : UTSJSONObject = this.requestHeader() as UTSJSONObject;
		// The token is added to the payload before _getSign runs on it, so the token is covered by
		// the signature as well as sent in its own header.
		if (this.getHasAccessToken()) {
			dataL0.set("token", this._accessToken);
			headerL0.set("x-basement-token", this._accessToken);
		}
		headerL0.set("x-serverless-sign", this._getSign(dataL0));
		return UTSPromise<UTSJSONObject>(fun(resolve, reject){
			var url : String = this.config.endpoint + "/client";
			var method : String = "POST";
			var dataType : String? = "json";
			var success = fun(res : RequestSuccess<Any>) {
				var data : UTSJSONObject = res.data as UTSJSONObject;
				// The request id is read from the body's "header" object first, then from the HTTP
				// response header "request-id", and falls back to "" if neither exists.
				var requestId : String = when {
					data.get("header") != null -> {
						((data.get("header") as UTSJSONObject).get("x-serverless-request-id") ?: "") as String;
					}
					else -> {
						"";
					}
				};
				if (requestId == "") {
					requestId = ((res.header as UTSJSONObject).get("request-id") ?: "") as String;
				}
				// This is built up front but is used only by the status-code branch below.
				var uniCloudErrorFromRes : UniCloudError = createUniCloudError(
					errMsg = (ERROR_MESSAGE.get("NETWORK_ERROR") as String),
					errCode = (ERROR_CODE.get("NETWORK_ERROR") as String),
					extraErrInfo = UTSJSONObject(
						Map(utsArrayOf(
							utsArrayOf("requestId", requestId)
						))
					)
				);
				// A body "error" object is checked before the status code. A 200 response that
				// carries an error therefore still rejects with the server's code and message,
				// while a 500 response without one rejects with NETWORK_ERROR.
				when {
					data.get("error") != null -> {
						var errObj : UTSJSONObject = data.get("error") as UTSJSONObject;
						reject(
							createUniCloudError(
								errMsg = (errObj.get("message") ?: ERROR_MESSAGE.get("NETWORK_ERROR")) as String,
								errCode = errObj.get("code") as String,
								extraErrInfo = UTSJSONObject(
									Map(utsArrayOf(
										utsArrayOf("requestId", requestId)
									))
								)
							)
						);
					}
					res.statusCode >= 400 -> {
						reject(uniCloudErrorFromRes);
					}
					else -> {
						// On success the caller gets success, requestId and result, where result
						// is the body's "data" or an empty object if that is absent.
						resolve(UTSJSONObject(Map(utsArrayOf(
							utsArrayOf("success", true),
							utsArrayOf("result", (data.get("data") ?: UTSJSONObject()) as UTSJSONObject),
							utsArrayOf("requestId", requestId)
						))));
					}
				}
			};
			// Transport-level failures never reach success; they reject through rejectOnError
			// instead.
			var fail = rejectOnError(reject);
			var options = RequestOptions(url, data = dataL0 as UTSJSONObject, header = headerL0 as UTSJSONObject, method = method, dataType = dataType, success = success, fail = fail);
			val type = UTSAndroid.getGenericType<Any>()
			val clzName = UTSAndroid.getGenericClassName<Any>()
			val manager = NetworkManager.getInstance()
			manager.request(options, RequestNetworkListener(options, type, clzName))
		}
		);
	}
	/**
	 * A retry is allowed only when a token was already held and this is the first attempt. For
	 * example, with a stale token the server answers INVALID_ACCESS_TOKEN, the token is cleared,
	 * and a second call with retried=true fetches a fresh token through the hub; any failure after
	 * that is thrown. When the token was fetched just now, no retry is made.
	 */
	fun _requestL1(options : UTSJSONObject, retried : Boolean = false) : UTSPromise<UTSJSONObject> {
		var retryIfTokenInvalid : Boolean = !retried;
		var maybeAccessTokenPromise : UTSPromise<String> = UTSPromise.resolve("");
		if (!this.getHasAccessToken()) {
			retryIfTokenInvalid = false;
			maybeAccessTokenPromise = this._getAccessTokenHub.exec();
		}
		// The resolved token value is ignored, because _requestL0 reads _accessToken directly and
		// _getAccessToken has already stored it.
		return maybeAccessTokenPromise.then1<UTSJSONObject>(fun() : UTSPromise<UTSJSONObject> {
			return this._requestL0(options);
		}).then(fun(res : UTSJSONObject) : UTSJSONObject {
			return res;
		}, fun(err : UniCloudError) : Any? {
			if (retryIfTokenInvalid && err.errCode == ERROR_CODE.get("INVALID_ACCESS_TOKEN")) {
				this._accessToken = "";
				// Returning the retry promise from the rejection handler makes the caller's chain
				// settle with the retry's outcome.
				return this._requestL1(options, true);
			}
			throw err;
		}
		);
	}
	/**
	 * Goes straight to _requestL0, so this request is signed without a token and never waits on
	 * the hub. Storing the token is a side effect that later requests depend on.
	 */
	private fun _getAccessToken() : UTSPromise<String> {
		return this._requestL0(AccessTokenOptions).then(fun(res : UTSJSONObject) : String {
			var token : String = (res.get("result") as UTSJSONObject).get("accessToken") as String;
			this._setAccessToken(token);
			return token;
		});
	}
	override fun callFunction(options : UniCloudCallFunctionOptions) : UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
		var name : String = options.name;
		// A missing data field is sent as an empty object.
		var data : UTSJSONObject = (options.data ?: UTSJSONObject()) as UTSJSONObject;
		return this._requestL1(CallFunctionOptions(name, data)).then(CallFunctionResult);
	}
	private fun _getOSSUploadOptionsFromPath(options : UTSJSONObject) : UTSPromise<UTSJSONObject> {
		return this._requestL1(OSSUploadOptionsParam(options));
	}
	fun _reportOSSUpload(options : UTSJSONObject) : UTSPromise<UTSJSONObject> {
		return this._requestL1(ReportOSSUploadParam(options));
	}
	fun _uploadFileToOSS(options : UploadToOssOptions) : UTSPromise<UTSJSONObject> {
		var url : String = options.url;
		var formData : UTSJSONObject = options.formData;
		var name : String = options.name;
		var filePath : String = options.filePath;
		var onUploadProgress : ((UniCloudUploadProgress) -> Any)? = options.onUploadProgress;
		return UTSPromise<UTSJSONObject>(UploadFileToOSSBody(url, filePath, name, formData, onUploadProgress));
	}
	/**
	 * Three steps in order: request upload options, POST the file to the returned host, then
	 * report the upload unless the server supplied a callback URL. The variables id, fileURL and
	 * ossCallbackUrl are filled in by the first step and read by the last.
	 */
	override fun uploadFile(options : UniCloudUploadFileOptions) : UTSPromise<UniCloudUploadFileResult> {
		val spaceId = this.config.spaceId
		var filePath : String = options.filePath;
		var cloudPath : String = options.cloudPath.trim();
		var cloudPathAsRealPath : Boolean = options.cloudPathAsRealPath ?: false;
		var onUploadProgress : ((UniCloudUploadProgress) -> Any)? = options.onUploadProgress;
		var ossCallbackUrl : String = "";
		var fileURL : String = "";
		var id : String = "";
		// With cloudPathAsRealPath, "a/b.png" becomes "/a/b.png", and the request sends filename
		// "b.png" and fileId "/a/b.png". Otherwise the trimmed path is sent as the filename.
		if (cloudPathAsRealPath && cloudPath.substring(0, 1) != "/") {
			cloudPath = "/" + cloudPath;
		}
		var OSSUploadOptionsParam : UTSJSONObject = getUploadOptionsParam();
		if (cloudPathAsRealPath) {
			OSSUploadOptionsParam.set("filename", cloudPath.split("/").pop());
			OSSUploadOptionsParam.set("fileId", cloudPath);
		} else {
			OSSUploadOptionsParam.set("filename", cloudPath);
		}
		return this._getOSSUploadOptionsFromPath(OSSUploadOptionsParam).then2(fun(getOSSUploadOptionsRes : UTSJSONObject) : UTSPromise<UTSJSONObject> {
			var ossData : UTSJSONObject = getOSSUploadOptionsRes.get("result") as UTSJSONObject;
			id = ossData.get("id") as String;
			var host : String = "https://" + ossData.get("host").toString_number_nullable(10);
			fileURL = "https://" + ossData.get("cdnDomain").toString_number_nullable(10) + "/" + ossData.get("ossPath").toString_number_nullable(10)
			var success_action_status : String = "200";
			var securitytoken : Any? = ossData.get("securityToken");
			var AccessKeyId : Any? = ossData.get("accessKeyId");
			var Signature : Any? = ossData.get("signature");
			var host_0 : Any? = ossData.get("host");
			var key : Any? = ossData.get("ossPath");
			var policy : Any? = ossData.get("policy");
			ossCallbackUrl = (ossData.get("ossCallbackUrl") ?: "") as String;
			var formData : UTSJSONObject = UTSJSONObject(Map(utsArrayOf(
				utsArrayOf("Cache-Control", "max-age=2592000"),
				utsArrayOf("Content-Disposition", "attachment"),
				utsArrayOf("OSSAccessKeyId", AccessKeyId),
				utsArrayOf("Signature", Signature),
				utsArrayOf("host", host_0),
				utsArrayOf("id", id),
				utsArrayOf("Key", key),
				utsArrayOf("policy", policy),
				utsArrayOf("success_action_status", success_action_status)
			)));
			// The security token field is added only when the server returned one.
			if (securitytoken != null) {
				formData.set("x-oss-security-token", securitytoken);
			}
			// The callback value is a JSON object holding callbackUrl, callbackBodyType and
			// callbackBody, where callbackBody is itself a JSON string of fileId and spaceId. The
			// whole object is base64-encoded into the "callback" form field.
			if (ossCallbackUrl != "") {
				val body_callback = JSON.stringify(object : UTSJSONObject() {
					var callbackUrl = ossCallbackUrl;
					var callbackBody = JSON.stringify(UTSJSONObject(Map(utsArrayOf(
						utsArrayOf("fileId", id),
						utsArrayOf("spaceId", spaceId)
					))));
					var callbackBodyType = "application/json";
				});
				formData.set("callback", toBase64(body_callback));
			}
			var uploadOptions = UploadToOssOptions(host, formData, "file", filePath);
			if (onUploadProgress != null) {
				uploadOptions.onUploadProgress = onUploadProgress;
			}
			return this._uploadFileToOSS(uploadOptions);
		}).then1(fun() : UTSPromise<UniCloudUploadFileResult> {
			// When a callback URL was set, the result is returned without the report call.
			if (ossCallbackUrl != "") {
				return UTSPromise.resolve(UniCloudUploadFileResult(filePath, fileURL));
			}
			var reportOssUploadParam = UTSJSONObject(Map(utsArrayOf(
				utsArrayOf("id", id)
			)));
			// The report request needs only the id returned by the first step.
			return this._reportOSSUpload(reportOssUploadParam).then(reportedUploadResult(filePath, fileURL));
		});
	}
	override fun getTempFileURL(options : UniCloudGetTempFileURLOptions) : UTSPromise<UniCloudGetTempFileURLResult> {
		var fileList : UTSArray<String> = options.fileList;
		// The promise body comes entirely from TempFileUrlBody, which receives only the file list.
		return UTSPromise<UniCloudGetTempFileURLResult>(TempFileUrlBody(fileList));
	}
	/**
	 * This provider has no socket support, so every call throws SYSTEM_ERROR.
	 */
	@Throws(UniCloudError::class)
	override fun connectWebSocket(options : UniCloudConnectWebSocketOptions) : SocketTask {
		throw createUniCloudError(
			errMsg = "Aliyun does not support connectWebSocket API",
			errCode = ERROR_CODE.get("SYSTEM_ERROR") as String
		);
	}
}
