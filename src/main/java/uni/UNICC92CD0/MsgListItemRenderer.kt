/*
 * Builds the virtual node for one conversation row. Each row is a 940rpx-wide strip in a
 * full-width horizontal scroll-view: avatar, name, last message time and a preview sit on the
 * left, and the pin (置顶) and delete (删除) buttons are reached by scrolling sideways. Formatting,
 * preview text and actions arrive as constructor callbacks, and each action is called with the
 * row's _id, so the renderer holds no state.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.minus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.UTSPromise
import kotlin.Unit

/**
 * Acts as the per-item function handed to RenderHelpers.renderList, which calls it for each mask
 * to get that mask's row.
 */
open class MsgListItemRenderer(private val cloudImage: Any, private val changeDateFormat: (date: Number) -> String, private val getLastContent: (item: mask) -> String, private val open: (maskId: String) -> Unit, private val unshiftToTop: (maskId: String) -> UTSPromise<Unit>, private val deleteItem: (maskId: String) -> UTSPromise<Unit>) : (mask, Number, Number, Any?) -> Any? {
    override fun invoke(item: mask, index: Number, number: Number, any: Any?): Any? {
        // Keying by _id lets rows follow their masks when the order changes, as after pinning,
        // rather than being matched by position.
        return createElementVNode("list-item", utsMapOf("class" to "msg-list-item", "key" to (item._id)), utsArrayOf(
            createElementVNode("scroll-view", utsMapOf("scroll-x" to "true", "style" to normalizeStyle(utsMapOf("width" to "100%")), "bounces" to true, "show-scrollbar" to false), utsArrayOf(
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "width" to "940rpx"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row")), "onClick" to fun(){
                        // Taps on the avatar-and-text area open the conversation; the pin and
                        // delete buttons are siblings of this view, not children, so their taps
                        // never reach this handler.
                        open(item._id)
                    }), utsArrayOf(
                        createVNode(cloudImage, utsMapOf("src" to item.avatar.getString("url"), "width" to "84rpx", "height" to "84rpx", "mode" to "aspectFill"), null, 8, utsArrayOf(
                            "src"
                        )),
                        createElementVNode("view", utsMapOf("class" to "msg-list-content"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "msg-list-content-top"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "msg-list-content-title"), toDisplayString(item.name), 1),
                                if (item.context.length.toInt() > 0 && isTrue(item.context.get(item.context.length - 1).time)) {
                                    // The label is shown only when context is non-empty and its
                                    // last entry has a truthy time, which the !! and the Number
                                    // cast rely on; a time of 0 hides the label.
                                    createElementVNode("text", utsMapOf("key" to 0, "class" to "msg-list-content-time"), toDisplayString(changeDateFormat(item.context.get(item.context.length - 1)!!.time as Number)), 1)
                                } else {
                                    // The placeholder comment node fills the slot when no time is
                                    // shown, so the row's children keep the same count and order
                                    // in both cases.
                                    createCommentVNode("v-if", true)
                                }
                            )),
                            createElementVNode("view", utsMapOf("class" to "msg-list-content-bottom"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "msg-list-content-last"), toDisplayString(getLastContent(item)), 1)
                            ))
                        ))
                    ), 12, utsArrayOf(
                        "onClick"
                    )),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "auto", "flex-direction" to "row"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "84rpx", "background-color" to "dimgray", "justify-content" to "center", "padding" to "0px 30rpx")), "onClick" to fun(){
                            // The promise from unshiftToTop is not awaited; the click handler
                            // returns as soon as the call is started.
                            unshiftToTop(item._id)
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "置顶", 4)
                        ), 12, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "84rpx", "background-color" to "brown", "justify-content" to "center", "padding" to "0px 30rpx")), "onClick" to fun(){
                            // As with pinning, only the id is passed and the promise is not
                            // awaited; the row goes away once a render no longer finds the mask.
                            deleteItem(item._id)
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "删除", 4)
                        ), 12, utsArrayOf(
                            "onClick"
                        ))
                    ), 4)
                ), 4)
            ), 4)
        ))
    }
}
