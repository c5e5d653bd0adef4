/*
 * A uni-app page that shows the installed app version and checks for a newer one each time it
 * appears. Setup reads the version name and code from versionInfo through computed values and
 * defines a check that calls getNewVersion and compares the remote version_code with the local
 * code. It registers that check on page show and then returns the render function. When the remote
 * code is larger, a modal offers to open the returned download URL, and a rejected request is
 * shown as a toast. The render function draws the status bar, the nav bar and three text lines,
 * one of which opens a fixed download link.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesSoftVersionSoftVersion : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer){}
    companion object {
        // Builds the page state and returns its render function
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSoftVersionSoftVersion) -> Any? = fun(__props: GenPagesSoftVersionSoftVersion): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSoftVersionSoftVersion
            val _cache = __ins.renderCache
            // Recomputes from versionInfo; the cast throws if the "version" entry is absent or not
            // a String.
            val version = computed<String>(fun(): String {
                return versionInfo["version"] as String
            }
            )
            // The local code used for the update comparison; like the name, the cast throws if
            // "versionCode" is missing or not a Number.
            val currentVersionCode = computed<Number>(fun(): Number {
                return versionInfo["versionCode"] as Number
            }
            )
            // Opens a fixed link through openSchema, independent of the url that the update check
            // returns.
            val jumpUrl = fun(): Unit {
                val url = "https://share.example/s/app-download"
                openSchema(url)
            }
            val checkUpdate = fun(): Unit {
                getNewVersion(UTSJSONObject())
                    .then(fun(res: Any){
                        console.log(res)
                        // 检测新版本
                        val resObj = JSON.parse<UTSJSONObject>(JSON.stringify(res))!!
                        // Each field read here and below uses !!, so a response without data,
                        // version, version_code, contents or url throws inside this callback.
                        val data = resObj.getJSON("data")!!
                        val remoteVersion = data.getString("version")!!
                        val remoteVersionCode = data.getNumber("version_code")!!
                        val contents = data.getString("contents")!!
                        val url = data.getString("url")!!
                        // Only the numeric codes are compared, not the version strings: a remote
                        // code of 105 against a local 104 shows the modal, while 104 or lower
                        // shows nothing.
                        if (remoteVersionCode > currentVersionCode.value) {
                            showModal(ShowModalOptions(
                                title= "APP有新版本更新v" + remoteVersion,
                                content = contents,
                                confirmText = "前往下载",
                                success = fun(res: UniShowModalResult){
                                    // res.confirm is true only when the user taps the confirm
                                    // button; cancelling leaves the page as it is.
                                    if (res.confirm) {
                                        // 前往应用下载地址
                                        openSchema(url)
                                    }
                                }
                            ))
                        }
                    })
                    .`catch`(fun(error: Any?){
                        // The error is turned into text and shown in a toast with no icon.
                        showToast(ShowToastOptions(title= "" + error.toString(10), icon = "none"))
                    })
            }
            // Runs on every page show, not only the first, so returning to this page repeats the
            // request and may show the modal again.
            onPageShow(fun(){
                checkUpdate()
            }
            )
            return fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_nav_bar = resolveEasyComponent("nav-bar", GenComponentsNavBarNavBarClass)
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_status_bar),
                    createVNode(_component_nav_bar, utsMapOf("title" to "软件版本")),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "30rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "当前APP版本：" + toDisplayString(unref(version)), 5),
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "mediumpurple", "margin-top" to "10rpx")), "onClick" to jumpUrl), "Android更新地址", 4),
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "mediumpurple", "margin-top" to "10rpx"))), "Ios见AppStore", 4)
                    ), 4)
                ), 64)
            }
        }
        /**
         * Built lazily on first access from the app-wide GenApp.styles alone, since this page adds
         * no style sheet of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(
                UTSArray(),
                utsArrayOf(
                    GenApp.styles
                )
            )
        }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf(
        )
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf(
        ))
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * The component definition that wraps this page class.
 */
val GenPagesSoftVersionSoftVersionClass = CreateVueComponent(GenPagesSoftVersionSoftVersion::class.java)
