/*
 * Builds the success callback for the request-l0 HTTP call. It reads the JSON body, the headers
 * and the status code. It rejects with a network error when there is no status code, and turns a
 * status of 400 or above into a uniCloud error. It resolves with success, result and requestId.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * request-l0 成功回调
 */
internal fun UniCloudAlipay.RequestL0ResponseHandler(reject: (reason: Any?) -> Unit, resolve: (value: UTSJSONObject) -> Unit): (res: RequestSuccess<Any>) -> Unit {
	return fun(res: RequestSuccess<Any>){
				val resultData = res.data as UTSJSONObject; // 解析响应体
				val header = res.header as UTSJSONObject;
				val statusCode = res.statusCode;
				// A missing x-request-id header gives an empty requestId.
				val requestId = (header["x-request-id"] ?: "") as String;

				val networkError = createUniCloudError(ERROR_MESSAGE["NETWORK_ERROR"] as String, ERROR_CODE["NETWORK_ERROR"] as String, UTSJSONObject(utsMapOf<String, Any?>("requestId" to requestId)));

				if (statusCode == null) {
					return reject(networkError);
				}
				// HTTP 错误状态码
				if (statusCode >= 400) {
					var errCode: Any? = resultData["code"];
					var errMsg: Any? = resultData["message"];

					// The code falls back from code to errCode to SYSTEM_ERROR, and the message
					// from message to errMsg to SYSTEM_ERROR. For example, a 403 body
					// {"errCode":"E1","errMsg":"denied"} gives code E1 and message denied.
					if (errCode == null) {
						errCode = resultData["errCode"];
					}
					if (errMsg == null) {
						errMsg = resultData["errMsg"];
					}

					if (errCode == null) {
						errCode = ERROR_CODE["SYSTEM_ERROR"];
					}
					if (errMsg == null) {
						errMsg = ERROR_MESSAGE["SYSTEM_ERROR"];
					}

					val err = createUniCloudError(errMsg as String, errCode as Any, UTSJSONObject(utsMapOf<String, Any?>("requestId" to requestId)));
					reject(err);
				}
				resolve(UTSJSONObject(utsMapOf<String, Any?>("success" to true, "result" to resultData, "requestId" to requestId)));
	}
}
