/*
 * Renders one cell as a Vue vnode tree, and each invoke reads the cell's props and the computed
 * style refs through unref and rebuilds the whole tree. A root view handles click and hover.
 * Inside it a body holds a left slot and a right slot, and the left fallback nests a summary slot.
 * Each fallback is used only when the parent gives no slot of that name. Optional pieces that are
 * off become v-if comment nodes, and when cell.show is false the entire cell is one such comment.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

/**
 * Every collaborator is passed in once and the builder keeps no state of its own, so its output
 * depends only on the current values of the cell and refs at invoke time.
 */
internal class UxCellBodyBuilder(private val cell: GenUniModulesUxFrameComponentsUxCellUxCell, private val style: ComputedRefImpl<Map<String, Any>>, private val hoverClass: ComputedRefImpl<String>, private val click: KFunction<Unit>, private val bodyStyle: ComputedRefImpl<Map<String, Any>>, private val titleStyle: ComputedRefImpl<Map<String, Any>>, private val summaryStyle: ComputedRefImpl<Map<String, Any>>, private val labelStyle: ComputedRefImpl<Map<String, Any>>, private val xlabelStyle: ComputedRefImpl<String>, private val rightIcon: ComputedRefImpl<String>) : () -> Any?  {
    override fun invoke(): Any? {
        // Resolved on each render and reused for both the leading icon and the trailing icon
        // below.
        val _component_ux_icon = resolveEasyComponent("ux-icon", GenUniModulesUxFrameComponentsUxIconUxIconClass);
        // With show false nothing of the cell is built, not even a hidden view, and the else
        // branch returns a lone comment node.
        return if (isTrue(cell.show)) {
            // normalizeStyle merges the array in order, so cell.xstyle overrides keys from the
            // computed style. The trailing hover-class list and the STYLE, PROPS flag mark what
            // can change between renders.
            createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-cell", "style" to normalizeStyle(utsArrayOf(unref(style), cell.xstyle)), "hover-class" to unref(hoverClass), "hover-start-time" to 20, "hover-stay-time" to 200, "onClick" to click), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "ux-cell__body", "style" to normalizeStyle(unref(bodyStyle))), utsArrayOf(
                    renderSlot(cell.`$slots`, "left", UTSJSONObject(), fun(): UTSArray<Any> {
                        // This is the default left content, and a parent-supplied left slot
                        // replaces all of it, including the nested summary slot. The row class
                        // becomes ux-row-center when cell.center is true, else ux-row-left.
                        return utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "ux-col-left"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to normalizeClass("ux-row-" + if (cell.center) {
                                    "center"
                                } else {
                                    "left"
                                })), utsArrayOf(
                                    if (cell.icon != "") {
                                        // Keys 0, 1 and 2 on the optional icon, hot mark and star
                                        // keep those siblings apart, so switching one on or off
                                        // does not reuse another's node.
                                        createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-cell__body__icon"), utsArrayOf(
                                            createVNode(_component_ux_icon, utsMapOf("type" to cell.icon, "size" to cell.iconSize, "color" to cell.iconColor, "custom-font" to cell.customFont, "custom-family" to cell.customFamily, "xstyle" to utsArrayOf(
                                                cell.iconStyle
                                            )), null, 8, utsArrayOf(
                                                "type",
                                                "size",
                                                "color",
                                                "custom-font",
                                                "custom-family",
                                                "xstyle"
                                            ))
                                        ))
                                    } else {
                                        // Comment nodes hold the place of hidden optional children
                                        // so the remaining children keep their positions.
                                        createCommentVNode("v-if", true)
                                    },
                                    createElementVNode("text", utsMapOf("class" to "ux-cell__body__title", "style" to normalizeStyle(utsArrayOf(
                                        unref(titleStyle),
                                        cell.titleStyle
                                    ))), toDisplayString(cell.title), 5),
                                    if (isTrue(cell.hot)) {
                                        // The hot mark uses a fixed iconfont2 glyph with inline
                                        // margin and color and does not depend on required, so
                                        // both marks can appear together.
                                        createElementVNode("text", utsMapOf("key" to 1, "class" to "iconfont2 action-icon", "style" to normalizeStyle(utsMapOf("margin-left" to "10rpx", "color" to "orangered"))), toDisplayString("\ueca8"), 4)
                                    } else {
                                        createCommentVNode("v-if", true)
                                    },
                                    if (isTrue(cell.required)) {
                                        createElementVNode("text", utsMapOf("key" to 2, "class" to "ux-cell__body__star"), "*")
                                    } else {
                                        createCommentVNode("v-if", true)
                                    }
                                ), 2 /* CLASS */),
                                renderSlot(cell.`$slots`, "summary", UTSJSONObject(), fun(): UTSArray<Any> {
                                    // The summary fallback renders text only when summary is
                                    // non-empty, and its style array lets cell.summaryStyle
                                    // override the computed summary style.
                                    return utsArrayOf(
                                        if (cell.summary != "") {
                                            createElementVNode("text", utsMapOf("key" to 0, "class" to "ux-cell__body__summary", "style" to normalizeStyle(utsArrayOf(
                                                unref(summaryStyle),
                                                cell.summaryStyle
                                            ))), toDisplayString(cell.summary), 5)
                                        } else {
                                            createCommentVNode("v-if", true)
                                        }
                                    )
                                })
                            ))
                        )
                    }),
                    renderSlot(cell.`$slots`, "right", UTSJSONObject(), fun(): UTSArray<Any> {
                        // The default right content is a label text followed by the trailing icon,
                        // and each of them is optional.
                        return utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "ux-row-right"), utsArrayOf(
                                if (isTrue(cell.label != "" || cell.placeholder != "")) {
                                    // Shown when either label or placeholder is non-empty, and the
                                    // xlabelStyle string comes after labelStyle, so its entries
                                    // win on conflicts.
                                    createElementVNode("text", utsMapOf("key" to 0, "class" to "ux-cell__body__label", "style" to normalizeStyle(utsArrayOf(
                                        unref(labelStyle),
                                        unref(xlabelStyle)
                                    ))), toDisplayString(if (cell.label == "") {
                                        // The placeholder shows only while label is empty: label
                                        // "" with placeholder "Select" shows Select, while label
                                        // "Yes" shows Yes whatever the placeholder.
                                        cell.placeholder
                                    } else {
                                        cell.label
                                    }), 5)
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                if (unref(rightIcon) != "") {
                                    // Size 18 and color #a9a9a9 are fixed here, so unlike the
                                    // leading icon the props list after the flag leaves out size
                                    // and color.
                                    createElementVNode("view", utsMapOf("key" to 1, "class" to "ux-cell__body__icon--right"), utsArrayOf(
                                        createVNode(_component_ux_icon, utsMapOf("type" to unref(rightIcon), "size" to 18, "color" to "#a9a9a9", "custom-font" to cell.customFont, "custom-family" to cell.customFamily, "xstyle" to utsArrayOf(
                                            cell.rightIconStyle
                                        )), null, 8, utsArrayOf(
                                            "type",
                                            "custom-font",
                                            "custom-family",
                                            "xstyle"
                                        ))
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            ))
                        )
                    })
                ), 4 /* STYLE */)
            ), 12 /* STYLE, PROPS */, utsArrayOf(
                "hover-class"
            ))
        } else {
            createCommentVNode("v-if", true)
        }
        
    }
    
}
