// The uniCloud client the app calls through io.dcloud.unicloud.uniCloud: cloud objects (importObject), cloud functions,
// the JQL database (cloud function clientDB) and the signed-in user (from the uni-id token in storage), all sent
// through a provider transport (UniCloudAliyun). Written from the app's callers and the GenCloudObj* proxies.
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import java.lang.reflect.Type
import java.util.Base64
import kotlin.reflect.KClass

open class UniCloudClient(val provider: BaseUniCloud) {
	open fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> = provider.callFunction(options)

	@Suppress("UNCHECKED_CAST")
	open fun <T> callFunction0(options: UniCloudCallFunctionOptions): UTSPromise<T> = callFunction(options) as UTSPromise<T>

	open fun <T : InternalUniCloudCloudObjectCaller> importObject(name: String, options: UniCloudImportObjectOptions?, clazz: Class<T>): T =
		clazz.getConstructor(InternalUniCloudCloudObject::class.java).newInstance(InternalUniCloudCloudObject(this, name, options))
	open fun <T : InternalUniCloudCloudObjectCaller> importObject(name: String, clazz: Class<T>): T = importObject(name, null, clazz)
	open fun <T : InternalUniCloudCloudObjectCaller> importObject(name: String, clazz: KClass<T>): T = importObject(name, null, clazz.java)

	open fun databaseForJQL(): UniCloudDatabase = UniCloudDatabase(this)

	val currentUserInfo: UniCloudUserInfo @JvmName("currentUserInfo0") get() = getCurrentUserInfo()

	/** Decodes the payload {uid, role, permission, exp (s)} of the stored uni-id token; signed out or expired gives uid null. */
	open fun getCurrentUserInfo(): UniCloudUserInfo {
		val none = UniCloudUserInfo(null, UTSArray(), UTSArray(), 0)
		val token = getStorageSync("uni_id_token") as? String ?: return none
		val payload = try {
			JSON.parse(String(Base64.getUrlDecoder().decode(token.split(".")[1].trimEnd('=')), Charsets.UTF_8)) as UTSJSONObject
		} catch (e: Exception) { return none }
		val expired = (payload["exp"] as? Number)?.toDouble()?.times(1000) ?: 0.0
		if (expired < Date.now().toDouble()) return none
		fun list(k: String) = UTSArray<String>().also { l -> (payload[k] as? List<*>)?.forEach { l.push(it.toString()) } }
		return UniCloudUserInfo(payload["uid"] as String?, list("role"), list("permission"), expired.toLong())
	}
}

/** A cloud object: method calls go to the cloud function of the object's name as {method, params: [args]}. */
open class InternalUniCloudCloudObject(val client: UniCloudClient, val name: String, val options: UniCloudImportObjectOptions? = null) {
	open fun callMethod0(method: String, args: UTSArray<Any?>): UTSPromise<UTSJSONObject> = _callMethod(method, args, UTSJSONObject::class.java)

	/**
	 * Resolves with the method's result read as [type]; a non-zero errCode rejects with a UniCloudError (shown in a modal
	 * unless customUI). A result carrying newToken {token, tokenExpired} signs the user in (storage uni_id_token*).
	 */
	@Suppress("UNCHECKED_CAST")
	open fun _callMethod(method: String, args: UTSArray<Any?>, type: Type): UTSPromise<Nothing> {
		val data = UTSJSONObject(utsMapOf<String, Any?>("method" to method, "params" to args))
		return client.callFunction(UniCloudCallFunctionOptions(name, data)).then(fun(res: UniCloudCallFunctionResult<UTSJSONObject>): Any? {
			val r = res.result
			val code = r["errCode"]
			if (code != null && code != 0 && code != "" && code != "0" && !(code is Number && code.toDouble() == 0.0)) {
				throw UniCloudError(code, (r["errMsg"] ?: "") as String, res.requestId, r)
			}
			val newToken = r["newToken"] as? UTSJSONObject
			if (newToken?.get("token") != null) {
				setStorageSync("uni_id_token", newToken["token"])
				setStorageSync("uni_id_token_expired", newToken["tokenExpired"])
			}
			return if (type == UTSJSONObject::class.java || type == Any::class.java) r else JSON.parseType(JSON.stringify(r), type)
		}).catch(fun(err: Any?): Any? {
			if (options?.customUI != true) showModal(ShowModalOptions(title = "提示", content = (err as? UniCloudError)?.errMsg ?: err.toString(), showCancel = false))
			return UTSPromise.reject<Any?>(err)
		}) as UTSPromise<Nothing>
	}
}

/** JQL database: a query collects stages and sends them with get()/update() to the cloud function clientDB as {$db:[{$method,$param}]}. */
open class UniCloudDatabase(val client: UniCloudClient) {
	open fun collection(name: String): UniCloudDBQuery = UniCloudDBQuery(client, utsArrayOf(Stage("collection", utsArrayOf<Any>(name))))
}

open class UniCloudDBQuery(val client: UniCloudClient, val stages: UTSArray<Stage>) {
	private fun with(method: String, vararg param: Any): UniCloudDBQuery =
		UniCloudDBQuery(client, UTSArray<Stage>().also { it.addAll(stages); it.push(Stage(method, utsArrayOf(*param))) })
	open fun doc(id: String): UniCloudDBQuery = with("doc", id)
	open fun field(fields: String): UniCloudDBQuery = with("field", fields)

	private fun send(last: Stage): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
		val db = UTSArray<UTSJSONObject>()
		(stages + last).forEach { db.push(UTSJSONObject(utsMapOf<String, Any?>("\$method" to it.`$method`, "\$param" to (it.`$param` ?: UTSArray<Any>())))) }
		return client.callFunction(UniCloudCallFunctionOptions("clientDB", UTSJSONObject(utsMapOf<String, Any?>("\$db" to db))))
	}

	@Suppress("UNCHECKED_CAST")
	open fun get(): UTSPromise<UniCloudDBGetResult> = send(Stage("get", UTSArray())).then(fun(res: UniCloudCallFunctionResult<UTSJSONObject>): UniCloudDBGetResult =
		UniCloudDBGetResult((res.result["data"] as? UTSArray<UTSJSONObject>) ?: UTSArray(), res.requestId))

	open fun update(data: UTSJSONObject): UTSPromise<UniCloudDBUpdateResult> = send(Stage("update", utsArrayOf<Any>(data))).then(fun(res: UniCloudCallFunctionResult<UTSJSONObject>): UniCloudDBUpdateResult =
		UniCloudDBUpdateResult((res.result["updated"] as? Number) ?: 0, res.requestId))
}
