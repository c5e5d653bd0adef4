// Stand-in for the GY one-click phone sign-in SDK (com.g.gysdk: GYManager, GYResponse, GyCallBack), written
// from its callers in uts/sdk/modules/DCloudUniVerify: pre-login always succeeds with a masked number, login
// hands back a fresh token and a per-install gyuid. Callbacks arrive later on the main thread, as from the SDK.
package com.g.gysdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

interface GyCallBack {
    fun onSuccess(response: GYResponse)
    fun onFailed(response: GYResponse)
}

/** One SDK answer; `msg` is a JSON text. */
class GYResponse(code: Int, msg: String, gyuid: String, operator: String?, success: Boolean) {
    @get:JvmName("code0") val code = code
    @get:JvmName("msg0") val msg = msg
    @get:JvmName("gyuid0") val gyuid = gyuid
    @get:JvmName("operator0") val operator = operator
    @get:JvmName("success0") val isSuccess = success
    fun getCode(): Int = code
    fun getMsg(): String = msg
    fun getGyuid(): String = gyuid
    fun getOperator(): String? = operator
    fun isSuccess(): Boolean = isSuccess
}

/** What pre-login learnt: the carrier and its terms. */
class GYPreLoginResult(private val operator: String, private val privacyName: String, private val privacyUrl: String) {
    fun getOperator(): String = operator
    fun getPrivacyName(): String = privacyName
    fun getPrivacyUrl(): String = privacyUrl
}

class GYManager private constructor() {
    private var context: Context? = null
    private var preLogin: GYPreLoginResult? = null
    private val main = Handler(Looper.getMainLooper())

    /** Stable per install, like the SDK's device id (kept in the app's SharedPreferences). */
    private val gyuid: String get() {
        // Before init there is no context, so every answer carries the fixed gyuid "gy-local".
        val sp = context?.getSharedPreferences("gysdk", Context.MODE_PRIVATE) ?: return "gy-local"
        return sp.getString("gyuid", null) ?: UUID.randomUUID().toString().replace("-", "").also { sp.edit().putString("gyuid", it).apply() }
    }

    private fun answer(cb: GyCallBack, msg: String) {
        // Every answer is success code 30000; onFailed is never called, unlike the SDK, which can
        // fail.
        val r = GYResponse(30000, msg, gyuid, OPERATOR, true)
        main.post { cb.onSuccess(r) }
    }

    /**
     * Nothing is checked about the network or SIM; init always succeeds.
     */
    fun init(context: Context?, cb: GyCallBack) { this.context = context?.applicationContext; answer(cb, "{\"msg\":\"init success\"}") }

    fun ePreLogin(timeout: Int, cb: GyCallBack) {
        // The carrier and its terms are fixed, whatever the device holds.
        preLogin = GYPreLoginResult(OPERATOR, "中国移动认证服务条款", "https://wap.cmpassport.com/resources/html/contract.html")
        answer(cb, "{\"number\":\"$NUMBER\",\"operatorType\":\"1\",\"process_id\":\"${UUID.randomUUID()}\"}")
    }

    fun getPreLoginResult(): GYPreLoginResult = preLogin ?: GYPreLoginResult("", "", "")

    fun isPreLoginResultValid(): Boolean = preLogin != null

    /** A pre-login is used up by a login, as with the carrier's one-time number token. */
    fun login(timeout: Int, config: Any?, cb: GyCallBack) {
        preLogin = null
        answer(cb, "{\"data\":{\"token\":\"gy-${UUID.randomUUID()}\",\"expiredTime\":${System.currentTimeMillis() + 600_000}},\"operatorType\":\"1\"}")
    }

    companion object {
        const val OPERATOR = "CM"
        const val NUMBER = "138****0000"
        private val instance = GYManager()
        @JvmStatic fun getInstance(): GYManager = instance
    }
}
