/*
 * Sets up the index page: it creates the reactive state, hands it to the list-loading,
 * card-selection and chat-start helpers, registers the lifecycle hooks and returns the render
 * body. Data flows from the chatMasks cloud object through GetCurrentCharsList into recChars1 and
 * fadeIn, with pageNo, nomore and loadmorestate tracking the paging. A tapped card sets genChar
 * and popupShow. Confirming the modal runs submitPop, which reads the login state. The helpers and
 * the body get the same ref objects, so a change made by one is seen by all.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions

internal object GenPagesIndexIndexSetup : (GenPagesIndexIndex) -> Any? {
    override fun invoke(props: GenPagesIndexIndex): Any? {
        // The non-null assertion throws if this runs outside an active component setup. The proxy
        // is cast to the page type.
        val __ins = getCurrentInstance()!!
        val __this = __ins.proxy as GenPagesIndexIndex
        val _cache = __ins.renderCache
        // A single cloud-object proxy is shared by the list loader and submitPop.
        val chatMasks = uniCloud.importObject("chatMasks", UniCloudImportObjectOptions(true), GenCloudObjChatMasks::class.java)
        val popupShow = ref(false)
        val charInfo = ref(UTSArray<Any?>())
        var uxLoadingState = ref(false)
        val avatarFile = ref(null as Any?)
        val avatarUrl = ref(null as String?)
        val isRegister = ref(false)
        // The tab order matches currentTab values 0 to 3, and 0 selects the first tab.
        val tabs1 = utsArrayOf(
            UxTab(name = "首页", selectedColor = "#ff575a"),
            UxTab(name = "广场", selectedColor = "#66ffd9"),
            UxTab(name = "消息", selectedColor = "#ff575a"),
            UxTab(name = "我的", selectedColor = "#66ffd9")
        )
        val currentTab = ref<Number>(0)
        // Paging starts at 1 and the ref is handed to the loader, which can advance it.
        val pageNo = ref<Number>(1)
        val loadmorestate = ref(false)
        val nomore = ref(false)
        val genChar = ref<Number>(0)
        val recChars1 = reactive(RecChars(UTSArray()))
        // Both read state1.isLogin too, so they follow a sign-in or sign-out made while this page stays open.
        val activeUid = computed(fun(): Any {
            // If the user is logged out, or the uid is null, this yields "", so callers get a
            // String rather than null.
            return (if (state1.isLogin) uniCloud.getCurrentUserInfo().uid else null) ?: ""
        })
        val fadeIn = ref(UTSArray<Boolean>())
        // The ref starts as null even though it is cast to a non-null element type.
        val tabBarChildRef = ref(null as UniElement?) as Ref<UniElement>
        val isLogined = computed(fun(): Boolean {
            // This is stricter than activeUid: a set login flag with a null uid still gives false.
            return state1.isLogin && uniCloud.getCurrentUserInfo().uid != null
        })
        // Builds "#" followed by six random hex digits
        fun gen_getRandomHexColor_fn(): String {
            var color = "#"
            run {
                var i: Number = 0
                while (i < 6) {
                    // The random value is in [0,16), so floor gives 0 to 15 and base 16 gives one
                    // digit. For example, 0.7 × 16 = 11.2 floors to 11, which becomes "b".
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
        // One page of the recommended list from chatMasks.getIndexCharList (LoadCharsPage.kt).
        val getCurrentCharsList = GetCurrentCharsList(loadmorestate, chatMasks, pageNo, nomore, recChars1, fadeIn)
        val loadMore = fun(){
            // This prevents a second request while one is in flight and any request after the last
            // page.
            if (nomore.value || loadmorestate.value) {
                return
            }
            getCurrentCharsList(null)
        };
        // A tapped card opens the "开始聊天" modal on it (ApplySelectedChar.kt).
        val selectChar = SelectChar(popupShow, genChar)
        val tabChange = TabChange(currentTab)
        // Confirming creates the chat session (cap checked) and opens the chat window (SubmitPop.kt).
        val submitPop = SubmitPop(isLogined, uxLoadingState, genChar, chatMasks, recChars1, activeUid, popupShow)
        val openWebView = OpenWebView
        val handleCancelPopup = fun(){
            // Cancelling clears the loading flag too, so a half-started submit does not leave the
            // spinner on.
            uxLoadingState.value = false
            popupShow.value = false
        };
        val handleConfirmPopup = fun(){
            submitPop()
        };
        val handleStopnestedscroll = fun(){
            console.log("stopnestedscroll", charInfo.value.length)
        };
        onLoad(IndexOnLoadHandler(getCurrentCharsList))
        onPageShow(OnMsgShowHandler)
        // Other pages pick a tab through the event bus (chooseTabBarIndex, relayed as chooseTab by IndexOnLoadHandler).
        ChooseTabRegistration(fun(index: Number) { currentTab.value = index })()
        onShow(fun(){
            console.log("index onShow")
        })
        // The refs themselves are passed, not their values, so the template keeps tracking later
        // changes.
        return GenPagesIndexIndexBody(popupShow, handleCancelPopup, handleConfirmPopup, currentTab, tabs1, tabBarChildRef, tabChange,
            banners1, loadMore, handleStopnestedscroll, recChars1, loadmorestate, nomore, openWebView, fadeIn, selectChar, genChar)
    }
}
