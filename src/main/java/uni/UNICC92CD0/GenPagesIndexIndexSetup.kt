package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions

internal object GenPagesIndexIndexSetup : (GenPagesIndexIndex) -> Any? {
    override fun invoke(props: GenPagesIndexIndex): Any? {
        val __ins = getCurrentInstance()!!
        val __this = __ins.proxy as GenPagesIndexIndex
        val _cache = __ins.renderCache
        val chatMasks = uniCloud.importObject("chatMasks", UniCloudImportObjectOptions(true), GenCloudObjChatMasks::class.java)
        val popupShow = ref(false)
        val charInfo = ref(UTSArray<Any?>())
        var uxLoadingState = ref(false)
        val avatarFile = ref(null as Any?)
        val avatarUrl = ref(null as String?)
        val isRegister = ref(false)
        val tabs1 = utsArrayOf(
            UxTab(title = "首页", selectedIconName = "homestay-filled", iconName = "homestay-outline", selectedColor = "#ff575a"),
            UxTab(title = "广场", selectedIconName = "planet-filled", iconName = "planet-outline", selectedColor = "#66ffd9"),
            UxTab(title = "消息", selectedIconName = "message-filled", iconName = "message-outline", selectedColor = "#ff575a"),
            UxTab(title = "我的", selectedIconName = "soapbubble-filled", iconName = "soapbubble-outline", selectedColor = "#66ffd9")
        )
        val currentTab = ref<Number>(0)
        val pageNo = ref<Number>(1)
        val loadmorestate = ref(false)
        val nomore = ref(false)
        val genChar = ref<Number>(0)
        val recChars1 = reactive(RecChars(UTSArray()))
        val activeUid = computed(fun(): String? {
            return uniCloud.getCurrentUserInfo().uid
        })
        val isLogined = computed(fun(): Boolean {
            return uniCloud.getCurrentUserInfo().uid != null
        })
        // Builds "#" followed by six random hex digits
        fun gen_getRandomHexColor_fn(): String {
            var color = "#"
            run {
                var i: Number = 0
                while (i < 6) {
                    // Each value is 0–15, so it prints as one hex digit and the result is always 7
                    // characters, e.g. "#3fa09c".
                    color += Math.floor(Math.random() * 16).toString(16)
                    i++
                }
            }
            return color
        }
        val getRandomHexColor = ::gen_getRandomHexColor_fn
        val banners1 = ref(utsArrayOf(
            MY_IMG1(
                "https://pic.superbed.cc/item/67d58a1f218de299ca8cf990.jpg",
                "http://banner-one.example",
                true
            ),
            MY_IMG1(
                "https://pic.imgdb.cn/item/67674c4cd0e0a243d4e7e6a2.jpg",
                "http://banner-two.example",
                true
            ),
            MY_IMG1(
                "https://pic.imgdb.cn/item/6767505dd0e0a243d4e7e6f1.jpg",
                "https://banner-three.example",
                true
            )
        ));
        // A reset restarts at page 1 with an empty list. loadmorestate is set before the request
        // so that loadMore ignores calls while a page is in flight.
        val getCurrentCharsList = fun(reset: Boolean){
            if (reset) {
                pageNo.value = 1
                nomore.value = false
                charInfo.value = UTSArray()
            }
            loadmorestate.value = true
            chatMasks.getCharsList(pageNo.value).then(fun(res: UTSArray<Any?>){
                // An empty page means the list is exhausted. pageNo is left unchanged.
                if (res.length == 0) {
                    nomore.value = true
                } else {
                    // Rows are appended in place, and recChars.list then points at the same array
                    // as charInfo.
                    charInfo.value.push(*res.toTypedArray())
                    recChars1.list = charInfo.value
                    // The page number advances only after a non-empty page, so the next call asks
                    // for the following page.
                    pageNo.value ++
                }
                loadmorestate.value = false
            })
        };
        val loadMore = fun(){
            // Nothing is fetched once the end is reached or while a request is pending.
            if (nomore.value || loadmorestate.value) {
                return
            }
            getCurrentCharsList(false)
        };
        // This only records the chosen index and starts the loading state. The actual submission
        // waits for the popup to be confirmed.
        val selectChar = fun(e: Number): UTSPromise<Unit> {
            genChar.value = e
            uxLoadingState.value = true
            return UTSPromise.resolve(Unit)
        };
        val tabChange = fun(a: Number){
            currentTab.value = a
        };
        val submitPop = fun(): UTSPromise<Unit> {
            // A user who is not signed in gets no popup, and the loading state is cleared straight
            // away.
            if (!isLogined.value) {
                uxLoadingState.value = false
                return UTSPromise.resolve(Unit)
            }
            popupShow.value = true
            // genChar indexes recChars.list, which is the same array as charInfo.
            chatMasks.addChar(activeUid.value, recChars1.list[genChar.value]).then(fun(_res){
                popupShow.value = false
                uxLoadingState.value = false
            })
            // This resolves at once without waiting for addChar. The popup and loading state are
            // cleared in its callback.
            return UTSPromise.resolve(Unit)
        };
        val openWebView = fun(url: String, inApp: Boolean){
            // Links with inApp false do nothing here.
            if (inApp) {
                uni_navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=" + url))
            }
        };
        val handleCancelPopup = fun(){
            uxLoadingState.value = false
            popupShow.value = false
        };
        val handleConfirmPopup = fun(){
            submitPop()
        };
        val handleStopnestedscroll = fun(){
            console.log("stopnestedscroll", charInfo.value.length)
        };
        onLoad(fun(_options){
            getCurrentCharsList(true)
        })
        onShow(fun(){
            console.log("index onShow")
        })
        // Bindings exposed to the page template
        return fun(): Map<String, Any?> {
            return utsMapOf(
                "uxLoadingState" to uxLoadingState,
                "handleCancelPopup" to handleCancelPopup,
                "handleConfirmPopup" to handleConfirmPopup,
                "currentTab" to currentTab,
                "tabs1" to tabs1,
                "avatarUrl" to avatarUrl,
                "tabChange" to tabChange,
                "banners" to banners1,
                "loadMore" to loadMore,
                "handleStopnestedscroll" to handleStopnestedscroll,
                "recChars" to recChars1,
                "nomore" to nomore,
                "loadmorestate" to loadmorestate,
                "openWebView" to openWebView,
                "charInfo" to charInfo,
                "selectChar" to selectChar,
                "genChar" to genChar
            );
        }
    }
}
