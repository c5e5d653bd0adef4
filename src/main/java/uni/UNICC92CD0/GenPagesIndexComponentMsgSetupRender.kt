/*
 * Renders the message page: a search input at the top, then either a scrollable list of chat masks
 * or an empty-state picture with text. All behavior comes in through the constructor as callbacks
 * and reactive refs, and invoke reads the refs to build a new node tree. Input events go to
 * handleInput and handleConfirm, pull-down goes to onPullDownRefresh1, and reaching the end goes
 * to loadMore. The three buttons on each entry pass that entry's _id to open, unshiftToTop or
 * deleteItem. Avatar URL, last message and dates are produced by getUrlString, getLastContent and
 * changeDateFormat.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.renderList
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Holds only references and owns no state of its own, so the list contents, the refresh spinner
 * and the end-of-data flag are all controlled by whoever passes recMasks, refresherTriggered and
 * isEnded.
 */
class GenPagesIndexComponentMsgSetupRender (private val handleInput: (event: UniInputEvent) -> Unit, private val handleConfirm: (event: UniInputConfirmEvent) -> Unit, private val recMasks: RecMasks, private val refresherTriggered: Ref<Boolean>, private val isEnded: Ref<Boolean>, private val onPullDownRefresh1: () -> Unit, private val loadMore: () -> Unit, private val getUrlString: (pid: Any?) -> String, private val changeDateFormat: (timeStamp: Number) -> String, private val getLastContent: (data: mask) -> String, private val open: (id: String) -> Unit, private val unshiftToTop: (id: String) -> UTSPromise<Unit>, private val deleteItem: (id: String) -> UTSPromise<Unit>): Function0<Any> {
    /**
     * Builds the whole tree from the current values of recMasks, refresherTriggered and isEnded
     * each time it is called.
     */
    override fun invoke(): Any {
        // All five components are resolved before any node is built, because the tree below refers
        // to them through these local values.
        val _component_ux_input = resolveEasyComponent("ux-input", GenUniModulesUxFrameComponentsUxInputUxInputClass)
        val _component_cloud_image = resolveEasyComponent("cloud-image", GenUniModulesUniIdPagesXComponentsCloudImageCloudImageClass)
        val _component_ux_button = resolveEasyComponent("ux-button", GenUniModulesUxFrameComponentsUxButtonUxButtonClass)
        val _component_ux_list_item = resolveEasyComponent("ux-list-item", GenUniModulesUxFrameComponentsUxListItemUxListItemClass)
        val _component_ux_list = resolveEasyComponent("ux-list", GenUniModulesUxFrameComponentsUxListUxListClass)
        // The root fragment has two children: the search bar, and a flex:1 view that holds either
        // the list or the empty state, followed by a 180rpx spacer.
        return createElementVNode(Fragment, null, utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "search-bar"), utsArrayOf(
                createVNode(_component_ux_input, utsMapOf("prefix" to "search-outline", "placeholder" to "搜索", "shape" to "circle", "onInput" to handleInput, "onConfirm" to handleConfirm, "xstyle" to utsArrayOf(
                    "width: 100%"
                )))
            )),
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1", "margin-top" to "10rpx", "padding" to "30rpx"))), utsArrayOf(
                if (!numberEquals(unref(recMasks).masks.length, 0)) {
                    // Shown only while masks is non-empty. Key 0 here and key 1 on the empty view
                    // keep the two branches distinct, so switching between them replaces the
                    // subtree instead of patching one into the other. Load-more turns off once
                    // isEnded is true; for example, isEnded=false gives loadmoreEnabled=true. The
                    // trailing list names refresherTriggered and loadmoreEnabled as the props that
                    // change between renders.
                    createVNode(_component_ux_list, utsMapOf("key" to 0, "ref" to "uxListRef", "refresherEnabled" to true, "refresherTriggered" to unref(refresherTriggered), "loadmoreEnabled" to !unref(isEnded), "backtop" to false, "onRefresherrefresh" to onPullDownRefresh1, "class" to "msg-list", "onLoadmore" to loadMore), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createElementVNode(Fragment, null, renderList(recMasks.masks, fun(sub, __key, __index, _cached): Any {
                                // Each entry shows an info block with avatar, name, last message
                                // and update date, then a second block labelled with the update
                                // and creation times. The update time is therefore formatted
                                // twice.
                                return createVNode(_component_ux_list_item, utsMapOf("key" to sub._id, "class" to "obj-box", "single" to true, "hoverClass" to "none"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "updown", "width" to "100%"), utsArrayOf(
                                            createElementVNode("view", utsMapOf("class" to "image-box"), utsArrayOf(
                                                createVNode(_component_cloud_image, utsMapOf("src" to getUrlString(sub.avatar), "class" to "chat-image"), null, 8, utsArrayOf(
                                                    "src"
                                                ))
                                            )),
                                            createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "obj-name"), toDisplayString(sub.name), 1),
                                                createElementVNode("text", utsMapOf("class" to "last-content", "style" to normalizeStyle(utsMapOf("font-size" to "15px", "color" to "rgba(255,255,255,.5)"))), toDisplayString(getLastContent(sub)), 5),
                                                createElementVNode("text", utsMapOf("class" to "update-date"), toDisplayString(changeDateFormat(sub.myupdate_time)), 1)
                                            )),
                                            createElementVNode("view", utsMapOf("class" to "top"), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "update-date", "style" to normalizeStyle(utsMapOf("margin-top" to "10px", "margin-bottom" to "5px"))), utsArrayOf(
                                                    "更新时间:"
                                                ), 4),
                                                createElementVNode("text", utsMapOf("class" to "update-date"), toDisplayString(changeDateFormat(sub.myupdate_time)), 1),
                                                createElementVNode("text", utsMapOf("class" to "update-date", "style" to normalizeStyle(utsMapOf("margin-top" to "10px", "margin-bottom" to "5px"))), utsArrayOf(
                                                    "创建时间:"
                                                ), 4),
                                                createElementVNode("text", utsMapOf("class" to "update-date"), toDisplayString(changeDateFormat(sub.mycreate_time)), 1)
                                            ))
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "button-group"), utsArrayOf(
                                            createElementVNode("view", utsMapOf("class" to "button")),
                                            createElementVNode("view", utsMapOf("class" to "button"), utsArrayOf(
                                                createVNode(_component_ux_button, utsMapOf("onClick" to fun(){
                                                    // Each handler closes over its own sub, so a tap
                                                    // passes the id of the entry it sits in, not the id
                                                    // of the last one rendered.
                                                    open(sub._id)
                                                }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return utsArrayOf(
                                                        "继续对话"
                                                    )
                                                }), "_" to 1), 8, utsArrayOf(
                                                    "onClick"
                                                ))
                                            )),
                                            createElementVNode("view", utsMapOf("class" to "button"), utsArrayOf(
                                                createVNode(_component_ux_button, utsMapOf("onClick" to fun(){
                                                    // Reordering is done by unshiftToTop, and the list
                                                    // shows the new order only once recMasks.masks
                                                    // changes.
                                                    unshiftToTop(sub._id)
                                                }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return utsArrayOf(
                                                        "置顶"
                                                    )
                                                }), "_" to 1), 8, utsArrayOf(
                                                    "onClick"
                                                ))
                                            )),
                                            createElementVNode("view", utsMapOf("class" to "button"), utsArrayOf(
                                                createVNode(_component_ux_button, utsMapOf("onClick" to fun(){
                                                    // Deletion goes through deleteItem with this entry's
                                                    // id, and the entry disappears from the list only
                                                    // when recMasks.masks no longer contains it.
                                                    deleteItem(sub._id)
                                                }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return utsArrayOf(
                                                        "删除"
                                                    )
                                                }), "_" to 1), 8, utsArrayOf(
                                                    "onClick"
                                                ))
                                            ))
                                        ))
                                    )
                                }), "_" to 2), 1032, utsArrayOf(
                                    "hoverClass"
                                ))
                            }), 128)
                        )
                    }), "_" to 1), 8, utsArrayOf(
                        "refresherTriggered",
                        "loadmoreEnabled"
                    ))
                } else {
                    // Empty-state view for zero masks: the default1 image at half the width,
                    // scaled with widthFix to keep its aspect, above a white line of text.
                    createElementVNode("view", utsMapOf("key" to 1, "class" to "no-msg-show"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to default1, "style" to normalizeStyle(utsMapOf("width" to "50%")), "mode" to "widthFix", "fade-show" to "true"), null, 4),
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "暂无对话", 4)
                    ))
                },
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "180rpx"))), null, 4)
            ), 4)
        ), 64)
    }
}
