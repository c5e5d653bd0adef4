// The search page pages/searchPage/searchPage (class missing from the first commit), written from its pieces:
// setup GenPagesSearchPageSearchPageCompanionSetup1 (render SearchPageRender), styles
// GenPagesSearchPageSearchPageCompanionStyles2, and the GenPagesSearchPageSearchPage* handlers; plus the helpers
// those pieces call but nothing declares (GenPagesSearchPageSearchPageSetup, the render's list-row renderer and
// scroll-to-lower handler, JumpToChatTimeout).
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesSearchPageSearchPage : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesSearchPageSearchPage) -> Any? = fun(__props: GenPagesSearchPageSearchPage): Any? {
            // All page state and the render come from GenPagesSearchPageSearchPageCompanionSetup1.
            return GenPagesSearchPageSearchPageCompanionSetup1(__props)
        }
        // Built once, on first use, from GenPagesSearchPageSearchPageCompanionStyles2.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { GenPagesSearchPageSearchPageCompanionStyles2() }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("search-bar" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "marginTop" to 10, "marginRight" to 15, "marginBottom" to 10, "marginLeft" to 15, "paddingLeft" to 10, "height" to 36, "backgroundColor" to "#2b2b2b", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)), "search-bar-text" to padStyleMapOf(utsMapOf("fontSize" to 16, "color" to "#6d6d6d")), "search-bar-input" to padStyleMapOf(utsMapOf("flex" to 1, "marginLeft" to 8, "color" to "#FFFFFF", "fontSize" to 14)), "list" to padStyleMapOf(utsMapOf("flex" to 1)), "list-item" to padStyleMapOf(utsMapOf("flexDirection" to "row", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "list-item-icon" to padStyleMapOf(utsMapOf("width" to 75, "height" to 100, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "list-item-fill" to padStyleMapOf(utsMapOf("flex" to 1, "marginLeft" to 10)), "title" to padStyleMapOf(utsMapOf("fontSize" to 16, "fontWeight" to "bold", "color" to "#FFFFFF")), "description-text" to padStyleMapOf(utsMapOf("fontSize" to 13, "color" to "#999999")), "author" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#888888")), "content" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center")), "loading" to padStyleMapOf(utsMapOf("alignItems" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/** What the handler pieces call as GenPagesSearchPageSearchPageSetup: the setup piece's loader and chat starter. */
internal object GenPagesSearchPageSearchPageSetup {
    /**
     * keyWord defaults to "" and newSearch to false, so a bare call loads with no keyword and
     * newSearch unset.
     */
    fun getData(isEnded: Ref<Boolean>, masks: GenCloudObjChatMasks, currentPage: Ref<Number>, dataList: Ref<UTSArray<ListItem3>>, keyWord: String = "", newSearch: Boolean = false): UTSPromise<Unit> =
        GenPagesSearchPageSearchPageCompanionSetup1.getData(isEnded, masks, currentPage, dataList, keyWord, newSearch)
    /**
     * Pure pass-through, with the same argument order.
     */
    fun gen_jumpToChat_fn(masks: GenCloudObjChatMasks, dataList: Ref<UTSArray<ListItem3>>, popupRef: Ref<Boolean>, index: Number): UTSPromise<Unit> =
        GenPagesSearchPageSearchPageCompanionSetup1.genJumpToChatFn(masks, dataList, popupRef, index)
}

/** The search list's scroll-to-lower (SearchPageRender): the next page of the current keyword. */
internal fun ScrollToLowerHandler(keyWord: Ref<String>, isEnded: Ref<Boolean>, masks: GenCloudObjChatMasks, currentPage: Ref<Number>, dataList: Ref<UTSArray<ListItem3>>): (UniScrollToLowerEvent) -> Unit =
    fun(_: UniScrollToLowerEvent) { GenPagesSearchPageSearchPageSetup.getData(isEnded, masks, currentPage, dataList, keyWord.value) }

/** One search result row (SearchPageRender): tapping it opens the 开始聊天 popup for that index. */
internal fun ListItemRenderer(setCurrIndex: (Number) -> Unit): (ListItem3, Number, Number, Any?) -> Any =
    fun(item: ListItem3, index: Number, _i: Number, _c: Any?): Any {
        // Rows are keyed by item._id, so each key stays tied to its item when pages are added. The
        // tap passes the row's index, not the id.
        return createElementVNode("list-item", utsMapOf("key" to item._id, "class" to "list-item", "onClick" to fun() { setCurrIndex(index) }), utsArrayOf(
            createElementVNode("image", utsMapOf("class" to "list-item-icon", "src" to item.avatar, "mode" to "aspectFill")),
            createElementVNode("view", utsMapOf("class" to "list-item-fill"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(item.name), 1),
                createElementVNode("text", utsMapOf("class" to "description-text"), toDisplayString(item.desc), 1),
                createElementVNode("text", utsMapOf("class" to "author"), toDisplayString(item.author), 1)
            ))
        ))
    }

/** Opens the chat window once a new session is set (search page and the square's long-list page). */
internal object JumpToChatTimeout : () -> Unit {
    /**
     * Only navigates. The new session must already be set when this runs.
     */
    override fun invoke() {
        navigateTo(NavigateToOptions(url = "/pages/msg-window/msg-window"))
    }
}

val GenPagesSearchPageSearchPageClass = CreateVueComponent(GenPagesSearchPageSearchPage::class.java)
