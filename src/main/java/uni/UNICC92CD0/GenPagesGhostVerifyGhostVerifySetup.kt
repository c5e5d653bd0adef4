/*
 * Sets up a page that loads a paged list from the "chatMasks" cloud object, switches between tabs
 * and shows one entry's details in a popup, then returns everything to SetupRenderLambda for
 * rendering. The refs for paging (currentPage, isEnded, total, dataList) are passed into getData,
 * OkCheck and RejectCheck, so those helpers share and update the same state that the template
 * reads. When the page loads, it fetches data with the default arguments. chooseTab resets the
 * paging state before each reload, and loadingText shows the resulting status.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions

internal object GenPagesGhostVerifyGhostVerifySetup : Function1<GenPagesGhostVerifyGhostVerify, Any> {
    override fun invoke(__props: GenPagesGhostVerifyGhostVerify): Any {
        val __instance = getCurrentInstance()!!
        val _ctx = __instance.proxy as GenPagesGhostVerifyGhostVerify
        val __renderer = __instance.renderCache
        // customUI = true turns off uniCloud's built-in loading and error prompts, so this page
        // shows status through loading and loadingMessage.
        val chatMasksObj = uniCloud.importObject("chatMasks", UniCloudImportObjectOptions(customUI = true), GenCloudObjChatMasks::class.java);
        // Starts at 1, which matches the default tab that getData uses on the first load.
        val tabIndex = ref<Number>(1);
        val showAvatar = ref(false);
        val loading = ref(false);
        val dataList = ref<UTSArray<ListItem4>>(UTSArray());
        val isEnded = ref(false);
        val loadingMessage = ref("");
        val currentPage = ref<Number>(1);
        val total = ref<Number>(0);
        val popupVisible = ref(false);
        // Starts with empty fields and is replaced as a whole by gen_top_fn, never updated field
        // by field.
        val currentChar = ref<UTSJSONObject>(object : UTSJSONObject() {
            var name = ""
            var url: Any = ""
            var personality = ""
            var first_mes = ""
        });
        // Labels for the character categories, keyed by category id
        val types = ref<UTSJSONObject>(object : UTSJSONObject() {
            var dongman = "动漫游戏"
            var juqing = "剧情"
            var qihuan = "奇幻"
            var nanxingxiang = "男性向"
            var nvxingxiang = "女性向"
            var qita = "其他"
        });
        val handleCancelPopup = fun() {
            popupVisible.value = false;
        }
        ;
        val getTypes = fun(type: String?): String {
            // A null type or a key not in types gives an empty string; for example, "juqing" gives
            // "剧情".
            return (types.value[type ?: ""] ?: "") as String;
        }
        ;
        val loadingText = computed(fun(): String {
            // Loading takes priority over the end state: if loading is false and isEnded is true,
            // the text is "已经到底了".
            return if (loading.value) "Loading..." else (if (isEnded.value) "已经到底了" else loadingMessage.value);
        }
        );
        val getUrlString = fun(url: Any?): String {
            // A null URL returns an empty string without calling GetUrlString.
            if (url == null) return ""
            return GetUrlString(url);
        }
        ;
        // Shows the popup with the given character's details
        fun gen_top_fn(name: String, url: Any, personality: String, first_mes: String) {
            // Assigns a new object to the ref instead of changing fields, so all four values
            // switch together before the popup opens.
            currentChar.value = UTSJSONObject(Map<String, Any?>(utsArrayOf(
                utsArrayOf("name", name),
                utsArrayOf("url", url),
                utsArrayOf("personality", personality),
                utsArrayOf("first_mes", first_mes)
            )));
            popupVisible.value = true;
        }
        val top = Top(currentChar, popupVisible);
        // The page default is read from currentPage when the call is made, not when the function
        // is defined.
        fun getData(tabIndex: Number = 1, page: Number = currentPage.value, cancel: Boolean = false): UTSPromise<Unit> {
            return uni.UNICC92CD0.getData(currentPage, isEnded, chatMasksObj, total, dataList, getUrlString, tabIndex, page, cancel)
        }
        // Approve / reject ask for confirmation, then call okCheck / rejectCheck and reload page 1.
        val okCheck = OkCheck(chatMasksObj, currentPage, isEnded, total, dataList, getUrlString)
        val rejectCheck = RejectCheck(chatMasksObj, currentPage, isEnded, total, dataList, getUrlString)
        val chooseTab = fun(index: Number) {
            loading.value = true;
            isEnded.value = false;
            loadingMessage.value = "Loading...";
            tabIndex.value = index;
            currentPage.value = 1;
            // Sets a nonzero placeholder so that the "No data" check below only fires if the
            // reload writes 0 into total.
            total.value = 1;
            getData(index, cancel = true).then(fun(res: Unit) {
                loading.value = false;
                if (numberEquals(total.value, 0)) {
                    isEnded.value = true;
                    loadingMessage.value = "No data";
                }
            }
            );
        }
        ;
        onLoad(fun(e: OnLoadOptions) {
            // Uses the defaults: tab 1 and the current page, which is still 1 at load time.
            getData();
        }
        );
        return SetupRenderLambda(tabIndex, total, dataList, loadingText, popupVisible, handleCancelPopup, chooseTab, currentPage, isEnded, chatMasksObj, getUrlString, getTypes, top, okCheck, rejectCheck, currentChar)
    }
}
