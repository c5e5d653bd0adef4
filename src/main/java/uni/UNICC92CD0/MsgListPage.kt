/*
 * Builds the message list page as one render function: a status bar, a search bar whose input
 * forwards confirm and input events to the given handlers, and a content area. When recMasks holds
 * any masks, that area is a scrolling list with one row per mask, drawn by MsgListItemRenderer,
 * plus a loading-more footer, and reaching the bottom calls loadMore; otherwise an image and the
 * text 暂无对话 are shown. Row callbacks pass through to the row renderer unchanged.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.UTSPromise
import kotlin.Unit

/**
 * Each call reads recMasks, loading and isEnded afresh through unref, so the tree it returns
 * reflects their values at that moment.
 */
open class MsgListPage(private val handleConfirm: (e: UniInputConfirmEvent) -> Unit, private val handleInput: (e: UniInputEvent) -> Unit, private val recMasks: RecMasks1, private val loadMore: () -> Unit, private val loading: Ref<Boolean>, private val isEnded: Ref<Boolean>, private val changeDateFormat: (date: Number) -> String, private val getLastContent: (item: mask) -> String, private val open: (maskId: String) -> Unit, private val unshiftToTop: (maskId: String) -> UTSPromise<Unit>, private val deleteItem: (maskId: String) -> UTSPromise<Unit>) : () -> Any? {
    override fun invoke(): Any? {
        val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
        // The resolved cloud-image component is not used on this page directly; it is handed to
        // the row renderer, which draws each avatar with it.
        val _component_cloud_image = resolveEasyComponent("cloud-image", GenUniModulesUniIdPagesXComponentsCloudImageCloudImageClass)
        val _component_loading_more = resolveEasyComponent("loading-more", GenComponentsLoadingMoreLoadingMoreClass)
        return createElementVNode(Fragment, null, utsArrayOf(
            createVNode(_component_status_bar),
            createElementVNode("view", utsMapOf("class" to "search-bar"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "iconfont search-bar-text"), toDisplayString("\ue606")),
                createElementVNode("input", utsMapOf("class" to "search-bar-input", "placeholder-style" to "color:#6d6d6d;", "placeholder" to "搜索", "onConfirm" to handleConfirm, "onInput" to handleInput), null, 32)
            )),
            createElementVNode("view", utsMapOf("class" to "flex-1 flex", "style" to normalizeStyle(utsMapOf("margin-top" to "140rpx"))), utsArrayOf(
                if (!numberEquals(unref(recMasks).masks.length, 0)) {
                    // The list and the empty state carry keys 0 and 1, so switching between them
                    // replaces one branch with the other instead of patching it. A new row
                    // renderer is made on each call, wrapping the same callbacks.
                    createElementVNode("list-view", utsMapOf("key" to 0, "scroll-y" to "true", "class" to "msg-list", "onScrolltolower" to loadMore), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(recMasks).masks, MsgListItemRenderer(cloudImage = _component_cloud_image, changeDateFormat = changeDateFormat, getLastContent = getLastContent, open = open, unshiftToTop = unshiftToTop, deleteItem = deleteItem)), 128),
                        createElementVNode("list-item", utsMapOf("type" to 4), utsArrayOf(
                            createVNode(_component_loading_more, utsMapOf("loading" to unref(loading), "isEnded" to unref(isEnded)), null, 8, utsArrayOf(
                                "loading",
                                "isEnded"
                            ))
                        ))
                    ), 32)
                } else {
                    // Reached only when masks has exactly zero entries; a single entry is enough
                    // to show the list instead.
                    createElementVNode("view", utsMapOf("key" to 1, "class" to "no-msg-show"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to default1, "style" to normalizeStyle(utsMapOf("width" to "50%")), "mode" to "widthFix", "fade-show" to "true"), null, 4),
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "暂无对话", 4)
                    ))
                }
            ), 4)
        ), 64)
    }
}
