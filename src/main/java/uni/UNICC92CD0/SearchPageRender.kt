/*
 * Renders the search page as a tree of virtual nodes each time it is invoked: a status bar, a
 * titled nav bar, a search input, a scrolling result list and a confirmation modal. All state
 * comes in through the constructor as refs and callbacks, so the caller owns it. Rendering only
 * reads those refs, except that the modal writes its open flag back into popupRef. The list shows
 * the dataList items, then a loading or end-of-list footer and a spacer. The modal shows the item
 * at currIndex.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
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
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class SearchPageRender (private val handleConfirm: (UniInputConfirmEvent)->Unit,private val handleInput: (UniInputEvent)->Unit,private val dataList: Ref<UTSArray<ListItem3>>,private val loading: Ref<Boolean>,private val isEnded: Ref<Boolean>,private val popupRef: Ref<Boolean>,private val handleCancelPopup: ()->Unit,private val handleConfirmPopup: ()->Unit,private val keyWord: Ref<String>,private val chatMasksObj: GenCloudObjChatMasks,private val currentPage: Ref<Number>,private val setCurrIndex: (Number)->Unit,private val currIndex: Ref<Number>): Function0<Any?> {
    override fun invoke(): Any? {
        // Each component is looked up by tag name and class on every render, before any node below
        // refers to it.
        val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass);
        val _component_nav_bar = resolveEasyComponent("nav-bar", GenComponentsNavBarNavBarClass);
        val _component_ux_loadmore = resolveEasyComponent("ux-loadmore", GenUniModulesUxFrameComponentsUxLoadmoreUxLoadmoreClass);
        val _component_ux_modal = resolveEasyComponent("ux-modal", GenUniModulesUxFrameComponentsUxModalUxModalClass);
        // The input passes its confirm and input events to handleConfirm and handleInput. Each
        // list item is built by ListItemRenderer, which is given setCurrIndex. A new
        // ScrollToLowerHandler is created on every render from keyWord, isEnded, chatMasksObj,
        // currentPage and dataList. The modal's close and cancel both go to handleCancelPopup.
        return createElementVNode(Fragment, null, utsArrayOf(
            //状态栏
            createVNode(_component_status_bar),
            //标题栏
            createVNode(_component_nav_bar, utsMapOf("title" to "搜索")),
            //搜索区域
            createElementVNode("view", utsMapOf("class" to "search-bar"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "iconfont search-bar-text"), toDisplayString("\uE606")),
                createElementVNode("input", utsMapOf("class" to "search-bar-input", "placeholder-style" to "color:#6d6d6d;", "placeholder" to "输入作品关键字或作者检索", "onConfirm" to handleConfirm, "onInput" to handleInput), null, 32)
            )),
            //列表
            createElementVNode("list-view", utsMapOf("ref" to "listView", "class" to "list", "rebound" to false, "scroll-y" to true, "custom-nested-scroll" to true, "onScrolltolower" to ScrollToLowerHandler(keyWord, isEnded, chatMasksObj, currentPage, dataList)), utsArrayOf(
                createElementVNode(Fragment, null, RenderHelpers.renderList(unref(dataList), ListItemRenderer(setCurrIndex)), 128 /* KEYED_FRAGMENT */),
                createElementVNode("list-item", utsMapOf("class" to "loading", "type" to 1), utsArrayOf(
                    if (isTrue(unref(loading))) {
                        // Loading is checked first, so when loading and isEnded are both true the
                        // loading footer is shown; the two footers carry different keys so they
                        // are treated as separate nodes.
                        createVNode(_component_ux_loadmore, utsMapOf("key" to 0, "state" to 1))
                    } else if (isTrue(unref(isEnded))) {
                        // Reached only when not loading; this shows the end-of-list footer with a
                        // different state value.
                        createVNode(_component_ux_loadmore, utsMapOf("key" to 1, "state" to 2))
                    } else {
                        // When neither flag is set, a comment node fills the footer slot without
                        // showing anything.
                        createCommentVNode("v-if", true)
                    }
                )),
                createElementVNode("list-item", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "200rpx")), "type" to 2), null, 4 /* STYLE */)
            ), 40, utsArrayOf(
                "onScrolltolower"
            )),
            //确认聊天弹窗
            createVNode(_component_ux_modal, utsMapOf("modelValue" to unref(popupRef), "onUpdate:modelValue" to fun(`$event`: Boolean){
                // This is the two-way binding: when the modal changes its open state, the new
                // value is written back into popupRef.
                trySetRefValue(popupRef, `$event`);
            }, "showClose" to true, "onClose" to handleCancelPopup, "showBlur" to true, "onCancel" to handleCancelPopup, "onConfirm" to handleConfirmPopup, "confirmText" to "开始聊天", "colorFulConfirm" to true), utsMapOf("title" to withSlotCtx(fun(): UTSArray<Any> {
                // The title slot reads the item at currIndex, so currIndex must point at an
                // existing entry of dataList whenever these slots render.
                return utsArrayOf(
                    //弹窗-标题
                    createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(unref(dataList)[unref(currIndex)].name), 1 /* TEXT */)
                );
            }), "content" to withSlotCtx(fun(): UTSArray<Any> {
                // The content slot shows the same item's avatar and its desc text. The text sits
                // in a vertical scroll view capped at 400rpx, so long descriptions stay inside the
                // modal.
                return utsArrayOf(
                    //弹窗-内容
                    //整个弹窗内容盒子
                    createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(
                        //图片
                        createElementVNode("image", utsMapOf("src" to unref(dataList)[unref(currIndex)].avatar, "mode" to "aspectFill", "fade-show" to "true", "style" to normalizeStyle(utsMapOf("height" to "200rpx", "width" to "150rpx", "border-radius" to "20rpx"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                            "src"
                        )),
                        //文本信息
                        createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("max-height" to "400rpx", "padding" to "20rpx 0rpx")), "scroll-y" to true), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin" to "20rpx", "color" to "#FFF", "font-size" to "18rpx"))), toDisplayString(unref(dataList)[unref(currIndex)].desc), 5 /* TEXT, STYLE */)
                        ), 4 /* STYLE */)
                    ))
                );
            }), "_" to 1), 8 /* PROPS */, utsArrayOf(
                "modelValue"
            ))
        ), 64 /* STABLE_FRAGMENT */);
    }
}
