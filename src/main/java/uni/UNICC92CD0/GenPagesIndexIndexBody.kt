/*
 * Builds the virtual-node tree for the index page. It holds two roots: a page shell and a
 * character popup. The constructor captures refs and callbacks from the page's setup, and invoke()
 * reads them through unref on each call, so the tree follows the current tab, popup flag and
 * selected character. tabIndex drives the navbar title, the visible pane in ux-pages and the tab
 * bar. currentIndex picks the entry of recChars.chars that the modal shows. The modal writes its
 * open state back into popupRef.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * As a Function0, every call to invoke() builds a fresh tree from whatever the captured refs hold
 * at that moment.
 */
open class GenPagesIndexIndexBody(
    val popupRef: Ref<Boolean>,
    val handleCancelPopup: () -> Unit,
    val handleConfirmPopup: () -> Unit,
    val tabIndex: Ref<Number>,
    val tabs: UTSArray<UxTab>,
    val tabBarChildRef: Ref<UniElement>,
    val tabChange: (Number) -> Unit,
    val guanggaoImgs: Ref<UTSArray<MY_IMG1>>,
    val loadMore: () -> Unit,
    val handleStopnestedscroll: () -> Unit,
    val recChars: RecChars,
    val loading: Ref<Boolean>,
    val isEnded: Ref<Boolean>,
    val openWebView: (param1: String, param2: Boolean) -> Unit,
    val fadeIn: Ref<UTSArray<Boolean>>,
    val selectChar: (param1: Number) -> UTSPromise<Unit>,
    val currentIndex: Ref<Number>
) : Function0<Any?> {
    override fun invoke(): Any {
        // Each tag name is resolved together with its generated component class, before any node
        // that uses it is created.
        val _component_ux_navbar = resolveEasyComponent("ux-navbar", GenUniModulesUxFrameComponentsUxNavbarUxNavbarClass)
        val _component_loading_more = resolveEasyComponent("loading-more", GenComponentsLoadingMoreLoadingMoreClass)
        val _component_ux_page = resolveEasyComponent("ux-page", GenUniModulesUxFrameComponentsUxPageUxPageClass)
        val _component_ux_pages = resolveEasyComponent("ux-pages", GenUniModulesUxFrameComponentsUxPagesUxPagesClass)
        val _component_ux_tabbar = resolveEasyComponent("ux-tabbar", GenUniModulesUxFrameComponentsUxTabbarUxTabbarClass)
        val _component_ux_modal = resolveEasyComponent("ux-modal", GenUniModulesUxFrameComponentsUxModalUxModalClass)
        val _fragment = Fragment
        // Names the only dynamic prop of the navbar, passed with patch flag 8 so that only title
        // is compared on update.
        val _hoisted_1 = utsArrayOf(
            "title"
        )
        // index and pages are the props of ux-pages that change at runtime, listed for patch flag
        // 8.
        val _hoisted_3 = utsArrayOf(
            "index",
            "pages"
        )
        // The two top-level children are the page shell and the popup modal, in that order.
        val _hoisted_4 = utsArrayOf(
            createVNode(_component_ux_page, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    if (isTrue(numberEquals(unref(tabIndex), 0) || numberEquals(unref(tabIndex), 2))) {
                        // The title is tabs[tabIndex].name, so tabIndex must be a valid index into
                        // tabs whenever this branch runs.
                        createVNode(_component_ux_navbar, utsMapOf("key" to 0, "title" to tabs[unref(tabIndex)].name, "goback" to false), null, 8, _hoisted_1)
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    createVNode(_component_ux_pages, utsMapOf("index" to unref(tabIndex), "pages" to tabs.length), utsMapOf("0" to withSlotCtx(fun(): UTSArray<Any> {
                        // Slot "0" is the home tab. ScrollContent is constructed and invoked at
                        // once, and its result becomes the children of the home-container view.
                        // Slots "1" to "3" pass their builder objects to withSlotCtx without
                        // calling them.
                        return utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "home-container"), ScrollContent(guanggaoImgs, loadMore, handleStopnestedscroll, recChars,
                                _component_loading_more, loading, isEnded, openWebView, fadeIn, selectChar)())
                        )
                    }), "1" to withSlotCtx(PlaygroundPage(_component_ux_page)), "2" to withSlotCtx(MsgPage(_component_ux_page)), "3" to withSlotCtx(MyPage(_component_ux_page)), "_" to 1 /* STABLE */), 8, _hoisted_3),
                    createVNode(_component_ux_tabbar, utsMapOf(
                        "ref_key" to "tabBarChildRef", "ref" to tabBarChildRef, "type" to "default", "anim" to "none", "data" to tabs, "border" to false,
                        "z-index" to 100000, "onChange" to tabChange
                    ), null, 512 /* NEED_PATCH */)
                )
            }), "_" to 1 /* STABLE */)),
            createVNode(_component_ux_modal, utsMapOf("modelValue" to unref(popupRef), "onUpdate:modelValue" to fun(`$event`: Boolean){
                // Two-way binding: when the modal changes its own visibility, the new value is
                // stored in popupRef.
                trySetRefValue(popupRef, `$event`)
            }, "showClose" to true, "onClose" to handleCancelPopup, "showBlur" to true, "onCancel" to handleCancelPopup, "onConfirm" to handleConfirmPopup, "confirmText" to "开始聊天", "colorFulConfirm" to true), utsMapOf("title" to withSlotCtx(fun(): UTSArray<Any> {
                // The title text is the name of recChars.chars[currentIndex]. currentIndex must
                // point at an existing entry whenever this slot renders.
                return utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(unref(recChars).chars[unref(currentIndex)].name), 1 /* TEXT */)
                )
            }), "content" to withSlotCtx(fun(): UTSArray<Any> {
                // Shows the selected character's avatar above its description. The description
                // sits in a vertical scroll-view capped at 400rpx, so long text scrolls instead of
                // stretching the dialog.
                return utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to unref(recChars).chars[unref(currentIndex)].avatar, "mode" to "aspectFill", "fade-show" to "true", "style" to normalizeStyle(utsMapOf("height" to "200rpx", "width" to "150rpx", "border-radius" to "20rpx"))), null, 12, utsArrayOf(
                            "src"
                        )),
                        createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("max-height" to "400rpx", "padding" to "20rpx 0rpx")), "scroll-y" to true), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin" to "20rpx", "color" to "#FFF", "font-size" to "18rpx"))), toDisplayString(unref(recChars).chars[unref(currentIndex)].desc), 5 /* TEXT, STYLE */)
                        ), 4 /* STYLE */)
                    ))
                )
            }), "_" to 1 /* STABLE */), 8, utsArrayOf(
                "modelValue"
            ))
        )
        // Wraps both roots in a fragment flagged 64, whose child order never changes between
        // renders.
        return createElementVNode(_fragment, null, _hoisted_4, 64 /* STABLE_FRAGMENT */)
    }
}
