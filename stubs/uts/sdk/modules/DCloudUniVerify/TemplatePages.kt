// Stand-in for the one-click sign-in module's two pages (the carrier's sign-in sheet "uni:verifyTemplatePage"
// that Index.kt's uniVerifyLogin opens as a dialog page, and the terms web page), written from Index.kt's
// event protocol: tapping the sign-in button runs GYManager.login and emits successEventName with
// {openId, accessToken} (or failEventName with {code, cause}); closeEventName closes the sheet; unload emits
// unloadEventName. Plain look: number, slogan, button, terms, "other sign-in" link.
package uts.sdk.modules.DCloudUniVerify

import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsJSONObjectOf
import io.dcloud.uts.utsMapOf

open class UniVerifyTemplatePage(__ins: ComponentInternalInstance, __renderer: String? = null) : Page(__ins, __renderer) {
    private val q = ref(UTSJSONObject())
    private var closeHandler: ((UTSJSONObject) -> Unit)? = null

    init {
        onLoad(fun(o: UTSJSONObject) {
            q.value = o
            val close = fun(_r: UTSJSONObject) { closeDialogPage(CloseDialogPageOptions(dialogPage = this)) }
            closeHandler = close
            uni__on(arg("closeEventName"), close)
        }, `$`)
        onUnload(fun() {
            closeHandler?.let { uni__off(arg("closeEventName"), it) }
            uni__emit(arg("unloadEventName"), UTSJSONObject())
        }, `$`)
    }

    private fun arg(k: String): String = q.value.getString(k) ?: ""

    private fun fail(code: Number, response: GYResponse?) {
        uni__emit(arg("failEventName"), utsJSONObjectOf("code" to code, "cause" to response?.let { buildSourceError(it) }))
        closeDialogPage(CloseDialogPageOptions(dialogPage = this))
    }

    /** The sign-in button: the SDK's login, then the token goes back to the waiting uniVerifyLogin. */
    fun login() {
        GYManager.getInstance().login(TIMEOUT, null, object : GyCallBack {
            override fun onSuccess(response: GYResponse) {
                if (!response.isSuccess()) return fail(response.getCode(), response)
                val token = JSON.parseObject(response.getMsg())?.getJSON("data")?.getString("token") ?: ""
                uni__emit(arg("successEventName"), utsJSONObjectOf("openId" to "${baseFlag}00${response.getGyuid()}", "accessToken" to token))
            }
            override fun onFailed(response: GYResponse) = fail(response.getCode(), response)
        })
    }

    override fun `$render`(): Any? {
        val bg = arg("backgroundColor").ifEmpty { "#FFFFFF" }
        return _cE("view", utsMapOf("class" to "uni-verify", "style" to utsMapOf("background-color" to bg)), utsArrayOf(
            _cE("text", utsMapOf("class" to "uni-verify-number"), arg("phoneNumber")),
            _cE("text", utsMapOf("class" to "uni-verify-slogan"), arg("slogan")),
            _cE("button", utsMapOf("class" to "uni-verify-login", "onClick" to fun() { login() }), arg("loginBtnText").ifEmpty { "一键登录" }),
            _cE("text", utsMapOf("class" to "uni-verify-privacy"), "登录即同意《${arg("privacyName")}》"),
            _cE("text", utsMapOf("class" to "uni-verify-other", "onClick" to fun() { fail(30002, null) }), "其他登录方式"),
        ))
    }

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var props: Map<String, Any?> = utsMapOf()
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var emits: Map<String, Any?> = utsMapOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any?>>> = utsMapOf()
    }
}

/** The carrier's terms page: a web-view of the `url` it is opened with. */
open class UniVerifyWebPage(__ins: ComponentInternalInstance, __renderer: String? = null) : Page(__ins, __renderer) {
    private val url = ref("")
    init { onLoad(fun(o: UTSJSONObject) { url.value = o.getString("url") ?: "" }, `$`) }
    override fun `$render`(): Any? = _cE("web-view", utsMapOf("src" to url.value))

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var props: Map<String, Any?> = utsMapOf()
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var emits: Map<String, Any?> = utsMapOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any?>>> = utsMapOf()
    }
}
