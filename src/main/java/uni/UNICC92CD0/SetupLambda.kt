/*
 * Builds the reactive state, derived values and tap handlers for a user profile page component,
 * and passes a set of them to the template through SetupResult. Each call takes the current
 * component instance, creates refs for popups, cache details, proxy settings and user data, and
 * wraps computed values around getter objects defined elsewhere. Handlers that need a signed-in
 * user check hasLogin first and call loginTap instead of continuing. When the page loads, stored
 * proxy settings are copied into their refs before storage usage is measured.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageInfoSync as uni_getStorageInfoSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf

internal object SetupLambda : Function1<GenPagesMyMy, Any> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(__props: GenPagesMyMy): Any {
        // The non-null assertion throws unless this runs inside an active component setup, where a
        // current instance exists.
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenPagesMyMy
        val _cache = __ins.renderCache
        val settings = ref<ComponentPublicInstance?>(null)
        val `$chatMasks` = uniCloud.importObject("chatMasks", GenCloudObjChatMasks::class.java)
        val showUI = ref(false)
        val invitePopup = ref<UniPopup?>(null)
        val popupRef = ref<UniPopup?>(null)
        val chongzhiPopup = ref<UniPopup?>(null)
        val announcementPopup = ref<UniPopup?>(null)
        val cacheList = ref(UTSArray<String>())
        // Storage keys hidden from cacheList; getStorageInfo lists every other stored key.
        val cacheKeys = ref(utsArrayOf("skinTheme", "uni-id-pages-x-userInfo", "uni_id_token", "uni_id_token_expired", "uni-proxy-info", "uni-chuanjia-info"))
        val cacheSize = ref("0KB")
        val allowSwitchTab = ref<Boolean>(true)
        val userData = ref<GenListChatTypes.userData?>(null)
        val allowNavigation = ref<Boolean>(true)
        val appVersion = computed(VersionComputed)
        val appCode = computed(VersionCodeComputed)
        val chatModels = ref(UTSArray<GenCloudObjChatMasks.chatModel>())
        val selectedModel = ref("1")
        val proxyProtocol = ref("")
        val proxyHost = ref("")
        val proxyPort = ref("")
        val proxyUsername = ref("")
        val ratio = ref("0.8")
        val quota = ref("4096")
        val proxySwitch = ref(false)
        val proxyAuth = ref(false)
        val chuanjiaSwitch = ref(false)
        val donateAdd = ref(false)
        val imgInputIsFocused = ref(false)
        val isAgree = ref(false)
        val inputText = ref("")
        val skinList = ref<UTSArray<MY_IMG2>>(utsArrayOf(MY_IMG2("https://assets.example/Appstatic/qsbk/demo/banner1.jpg", "https://portal.example/"), MY_IMG2("https://assets.example/Appstatic/qsbk/demo/banner2.jpg", "https://portal.example/"), MY_IMG2("https://assets.example/Appstatic/qsbk/demo/banner3.jpg", "https://portal.example/")))
        val hasLogin = computed(LoginStateComputed)
        val nickname = computed(NameComputed)
        val id = computed(IdComputed)
        val imgUrl = computed(AvatarSrcComputed)
        val vip = computed(UserLevelComputed)
        val vipStart = computed(StartTimeComputed)
        val vipEnd = computed(EndTimeComputed)
        val tokens = computed(TokensComputed)
        val gpt4num = computed(Gpt4TimesComputed)
        val softVersion = fun(){
            uni_showToast(ShowToastOptions(title = "已是最新版本", icon = "none"))
        }
        val inviteFriends = fun(){
            // Signed-out users are sent to login and the popup is not opened.
            if (!hasLogin.value) {
                loginTap()
                return
            }
            // Assumes the template has bound invitePopup by the time of the tap; a null ref makes
            // this throw.
            invitePopup.value!!.open()
        }
        val aboutUs = fun(){
            uni_navigateTo(NavigateToOptions(url = "/pages/about/about"))
        }
        val jumpAgreement = fun(type: Number){
            uni_navigateTo(NavigateToOptions(url = "/pages/agreement/agreement?type=" + type))
        }
        val makeCard = fun(){
            uni_navigateTo(NavigateToOptions(url = "/pages/makeCard/makeCard"))
        }
        val showDoc = fun(){
            uni_navigateTo(NavigateToOptions(url = "/pages/doc/doc"))
        }
        val chongzhi = fun(){
            chongzhiPopup.value!!.open()
        }
        val popupShow = fun(){
            if (!hasLogin.value) {
                loginTap()
                return
            }
            popupRef.value!!.open()
        }
        val createBot = fun(){
            if (!hasLogin.value) {
                loginTap()
                return
            }
            uni_navigateTo(NavigateToOptions(url = "/pages/createBot/createBot"))
        }
        val ghostChecks = fun(){
            if (!hasLogin.value) {
                loginTap()
                return
            }
            uni_navigateTo(NavigateToOptions(url = "/pages/ghostChecks/ghostChecks"))
        }
        val botList = fun(){
            if (!hasLogin.value) {
                loginTap()
                return
            }
            uni_navigateTo(NavigateToOptions(url = "/pages/myList/myList"))
        }
        val openAim = fun(path: String){
            // The clipboard's own toast is turned off so that only the custom toast below appears,
            // and only on success.
            uni_setClipboardData(SetClipboardDataOptions(data = path, showToast = false, success = fun(res) {
                uni_showToast(ShowToastOptions(title = "已复制链接，请在浏览器中打开", duration = 2000))
            }
            ))
        }
        val open = fun(type: String){
            // Any other type value is ignored.
            if (type == "申请待办") {
                uni_navigateTo(NavigateToOptions(url = "/pages/announcement/announcement"))
            }
        }
        val openSettings = fun(e: UniPointerEvent){
            // Does nothing if the settings ref has not been bound yet.
            settings.value?.`$callMethod`("openSetting")
        }
        val getStorageInfo = fun(){
            try {
                val res = uni_getStorageInfoSync()
                // Divides by 1024, then truncates to two decimals through the Int conversion
                // rather than rounding: a currentSize of 1537 gives 1.50097, then 150.097, then
                // 150, then 1.5, shown as 1.5KB.
                cacheSize.value = (((res.currentSize / 1024.00) as Double * 100.0).toInt() / 100.0).toString() + "KB"
                // Keeps the stored keys in their order, minus any listed in cacheKeys.
                cacheList.value = res.keys.filter(fun(key: String): Boolean {
                    return !cacheKeys.value.includes(key)
                }
                )
            }
             catch (e: Throwable) {
                // On failure, cacheSize and cacheList both keep their previous values.
                uni_showToast(ShowToastOptions(title = "获取缓存列表失败", icon = "none"))
            }
        }
        val checkUpdate = fun(){
        }
        val syncProxyInfo = fun(){
            try {
                val res = uni_getStorageSync("uni-chuanjia-info")
                // If nothing is stored or the value is an empty string, the current proxy refs
                // stay unchanged.
                if (res == null || res == "") return
                // The stored value is cast to String first; a non-string value throws here and is
                // caught below.
                val obj = JSON.parse<Map<String, Any>>(res as String) ?: return
                // A missing key becomes the text "null" through toString, not an empty string.
                proxyHost.value = obj["host"].toString()
                proxyPort.value = obj["port"].toString()
                proxyUsername.value = obj["username"].toString()
                ratio.value = obj["ratio"].toString()
                quota.value = obj["quota"].toString()
                // String.toBoolean gives true only for "true" in any letter case, so a missing or
                // other value sets the flag to false.
                proxySwitch.value = obj["switch"].toString().toBoolean()
                proxyAuth.value = obj["auth"].toString().toBoolean()
                chuanjiaSwitch.value = obj["chuanjia"].toString().toBoolean()
            }
             catch (e: Throwable) {
                // A parse or cast failure part-way through leaves the earlier fields already
                // updated.
                logErr(e)
            }
        }
        // Proxy settings are read before storage info is gathered, both once per page load.
        onLoad(fun(options: OnLoadOptions) {
            syncProxyInfo()
            getStorageInfo()
            checkUpdate()
        }
        )
        onPageShow(fun() {
            console.log("onPageShow", " at pages/my/my.uvue:303")
        }
        )
        // Arguments are positional, so their order has to match SetupResult's parameters.
        return SetupResult(hasLogin, openSettings, imgUrl, nickname, vipStart, vipEnd, gpt4num, createBot, botList, chongzhi, ghostChecks, inviteFriends, softVersion, aboutUs, open, openAim, popupShow, makeCard, showDoc, jumpAgreement)
    }
}
