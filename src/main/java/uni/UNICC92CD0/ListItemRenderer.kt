/*
 * Renders one row of a character list as a list-item vnode keyed by the item's _id, so rows keep
 * their identity when the list changes. Tapping the avatar or the text block forwards the item's
 * name, avatar, personality and first_mes to the top callback, and the type label comes from
 * passing item.type through getTypes. Approve and reject buttons appear only while defaultActive
 * holds 1, and they hand the item's _id to okCheck or rejectCheck. The parent supplies these
 * callbacks and the ref.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Row content depends on the item and on the shared defaultActive ref. That ref is read on each
 * call, so changing its value changes the action column of every row rendered afterward.
 */
internal class ListItemRenderer(val getTypes: (firacType: String?) -> String, val defaultActive: Ref<Number>, val top: (char_name: String, avatar: String, character_info: String, first_der: String) -> Unit, val okCheck: (id: String) -> Unit, val rejectCheck: (id: String) -> Unit): Function4<ListItem4, Number, Number?, Any?, Any> {
    override fun invoke(item: ListItem4, index: Number, number: Number?, cached: Any?): Any {
        return createElementVNode("list-item", utsMapOf("class" to "list-item", "key" to item._id), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "list-item-icon", "onClick" to fun() {
                top(item.name, item.avatar, item.personality, item.first_mes)
            }), utsArrayOf(
                createElementVNode("image", utsMapOf("class" to "list-item-icon-image", "src" to item.avatar, "mode" to "aspectFill", "fade-show" to "true"), null, 8, utsArrayOf(
                    "src"
                ))
            ), 8, utsArrayOf(
                "onClick"
            )),
            createElementVNode("view", utsMapOf("class" to "list-item-fill", "onClick" to fun() {
                top(item.name, item.avatar, item.personality, item.first_mes)
            }), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "flex-row"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(item.name), 1)
                )),
                createElementVNode("view", utsMapOf("class" to "flex-row"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "type"), toDisplayString(getTypes(item.type)), 1)
                )),
                createElementVNode("view", null, utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "description-text"), toDisplayString(item.desc), 1)
                )),
                createElementVNode("view", utsMapOf("class" to "flex-row update-date"), utsArrayOf(
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "250rpx", "flex-direction" to "row"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "update-date-text"), "更新日期"),
                        createElementVNode("text", utsMapOf("class" to "update-date-value"), toDisplayString(item.update_date), 1)
                    ), 4),
                    createElementVNode("text", utsMapOf("class" to "author"), toDisplayString(item.author), 1)
                ))
            ), 8, utsArrayOf(
                "onClick"
            )),
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("justify-content" to "center"))), utsArrayOf(
                if (numberEquals(unref(defaultActive), 1)) {
                    // numberEquals compares Number values. For example, a defaultActive of 1
                    // yields both buttons, while 0 or 2 yields two comment placeholders instead.
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "list-item-ok", "hover-class" to "btn-active", "onClick" to fun() {
                        okCheck(item._id)
                    }), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "iconfont action-icon", "style" to normalizeStyle(utsMapOf("color" to "darkseagreen"))), toDisplayString("\ue67c"), 4)
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                } else {
                    createCommentVNode("v-if", true)
                },
                if (numberEquals(unref(defaultActive), 1)) {
                    // Keyed 1 against the approve button's 0 so the two conditional siblings stay
                    // distinct. Each branch passes the _id of this render's item to its callback.
                    createElementVNode("view", utsMapOf("key" to 1, "class" to "list-item-cancel", "hover-class" to "btn-active", "onClick" to fun() {
                        rejectCheck(item._id)
                    }), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "iconfont action-icon", "style" to normalizeStyle(utsMapOf("color" to "darkred"))), toDisplayString("\ue67f"), 4)
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                } else {
                    // The v-if comment node keeps the column at exactly two children whether or
                    // not the buttons show, so the renderer can match siblings by position.
                    createCommentVNode("v-if", true)
                }
            ), 4)
        ))
    }
}
