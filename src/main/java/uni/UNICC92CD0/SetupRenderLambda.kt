/*
 * Renders the page as a status bar, a nav bar, a tab button showing total, a scrolling list of
 * dataList items with a loading footer, and a modal showing currentChar. Refs are read through
 * unref on each call, so every render reflects current state. The tab button calls chooseTab
 * through SelectTabOne. Scrolling to the bottom fetches more data unless isEnded is set. The
 * modal's visibility is two-way bound to show.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

/**
 * Holds the page's refs and callbacks. The refs are read when invoke runs, not when the object is
 * constructed.
 */
internal class SetupRenderLambda (
    private val defaultActive: Ref<Number>,
    private val total: Ref<Number>,
    private val dataList: Ref<UTSArray<ListItem4>>,
    private val loadingText: ComputedRefImpl<String>,
    private val show: Ref<Boolean>,
    private val handleCancelPopup: () -> Unit,
    private val chooseTab: (tabNum: Number) -> Unit,
    private val currentPage: Ref<Number>,
    private val isEnded: Ref<Boolean>,
    private val chatMasksObj: GenCloudObjChatMasks,
    private val getUrlString: (avatarValue: Any) -> String,
    private val getTypes: (type: String?) -> String,
    private val top: (String, String, String, String) -> Unit,
    private val okCheck: (id: String) -> Unit,
    private val rejectCheck: (id: String) -> Unit,
    private val currentChar: Ref<UTSJSONObject>
) : () -> Any? {
    /**
     * Builds a fresh vnode tree on each call. The event handlers close over the same refs, so
     * clicks and scrolls act on live state.
     */
    override fun invoke(): Any? {
        // Component lookups happen inside invoke, once per render, before any vnode that uses them
        // is created.
        val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
        val _component_nav_bar = resolveEasyComponent("nav-bar", GenComponentsNavBarNavBarClass)
        val _component_ux_modal = resolveEasyComponent("ux-modal", GenUniModulesUxFrameComponentsUxModalUxModalClass)
        // The scroll handler passes currentPage.value as it stands and false, unlike chooseTab,
        // which passes page 1 and true. Its isEnded guard stops further getData calls once the end
        // is flagged. Flag 40 with the onScrolltolower list marks that handler as a dynamic prop.
        // The button gets send-btn-active only while defaultActive equals 1, and flag 14 diffs its
        // class, style and onClick. The modal hides its footer and confirm button and sends both
        // close and cancel to handleCancelPopup. Its "_" value 1 marks the slots stable, and flag
        // 8 diffs only modelValue.
        return createElementVNode(Fragment, null, utsArrayOf(
            createVNode(_component_status_bar),
            createVNode(_component_nav_bar, utsMapOf<String, String>("title" to "审核管理")),
            createElementVNode("view", utsMapOf("class" to "body-container"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "btn-group"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to normalizeClass(utsMapOf("main-btn" to true, "send-btn-active" to numberEquals(unref(defaultActive), 1))), "style" to normalizeStyle(utsMapOf("position" to "relative")), "onClick" to SelectTabOne(chooseTab)), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "submit"), "待我审核(" + toDisplayString(unref(total)) + ")", 1 /* TEXT */)
                    ), 14 /* CLASS, STYLE, PROPS */, utsArrayOf(
                        "onClick"
                    ))
                )),
                createElementVNode("list-view", utsMapOf("ref" to "listView", "class" to "list", "rebound" to false, "scroll-y" to true, "custom-nested-scroll" to true, "onScrolltolower" to fun() { if (!isEnded.value) getData(currentPage, isEnded, chatMasksObj, total, dataList, getUrlString, unref(defaultActive), currentPage.value, false) }), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(dataList), ListItemRenderer(getTypes, defaultActive, top, okCheck, rejectCheck)), 128 /* KEYED_FRAGMENT */),
                    createElementVNode("list-item", utsMapOf("class" to "loading", "type" to 1), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "loading-text"), toDisplayString(unref(loadingText)), 1 /* TEXT */)
                    ))
                ), 40 /* PROPS, NEED_HYDRATION */, utsArrayOf(
                    "onScrolltolower"
                ))
            )),
            createVNode(_component_ux_modal, utsMapOf("modelValue" to unref(show), "onUpdate:modelValue" to PopupVisibleHandler(show), "showClose" to true, "onClose" to handleCancelPopup, "showBlur" to true, "onCancel" to handleCancelPopup, "content-align" to "center", "showConfirm" to false, "height" to "800rpx", "showFooter" to false), utsMapOf("title" to withSlotCtx(TitleSlot(currentChar)), "content" to withSlotCtx(ContentSlot(currentChar)), "_" to 1), 8 /* PROPS */, utsArrayOf(
                "modelValue"
            ))
        ), 64 /* STABLE_FRAGMENT */)
    }
}
