/*
 * Renders one comment block for a feed entry: a row of liker names with a heart icon, followed by
 * a list of message lines, all read from the single loosely typed comment prop. Three computed
 * values each rebuild that prop through a JSON stringify/parse round trip, and the render closure
 * reads them through unref. Tapping a message row emits a global "commentScrollEvent" with the
 * tap's y position, this comment's cid, the nickname from state1.userInfo and the tapped line's
 * name. Every style in the companion is scoped under .zancomment, so it takes effect only inside
 * the root view rendered here.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesFriendsPageComponentsComment : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Typed Any? so any shape can be passed; the value defaults to an empty UTSJSONObject and is
     * listed in propsNeedCastKeys.
     */
    open var comment: Any? by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render closure; the computed values are
         * recomputed when the comment prop changes, and the closure re-runs on each re-render.
         */
        var setup: (__props: GenPagesFriendsPageComponentsComment) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesFriendsPageComponentsComment
            __ins.renderCache
            val cid = computed<String>(fun(): String {
                // The round trip turns whatever runtime type the prop has into a UTSJSONObject;
                // the non-null cast of getString means a missing "cid" throws when this is read.
                var commentJson = JSON.parse(JSON.stringify(__props.comment)) as UTSJSONObject
                return commentJson.getString("cid") as String
            }
            )
            val zanList = computed<UTSArray<String>>(fun(): UTSArray<String> {
                var commentJson = JSON.parse(JSON.stringify(__props.comment)) as UTSJSONObject
                // The result is cast straight to an array of strings, so "zanList" must be present
                // as an array for the render to proceed.
                return commentJson.getArray("zanList") as UTSArray<String>
            }
            )
            val messages = computed<UTSArray<Mesg>>(fun(): UTSArray<Mesg> {
                // Unlike the two above, this parses into the typed Com, and the !! makes a null
                // parse result throw before "messages" is read.
                var commentJson = JSON.parse<Com>(JSON.stringify(__props.comment))
                return commentJson!!["messages"] as UTSArray<Mesg>
            }
            )
            // The cid parameter shadows the computed cid; row handlers pass the unwrapped value
            // in.
            val toComment = fun(e: UniPointerEvent, cid: String?, replyName: String?) {
                uni__emit("commentScrollEvent", e.y, cid, state1.userInfo["nickname"], replyName)
            }
            return fun(): Any? {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                return createElementVNode("view", utsMapOf("class" to "zancomment mt-5 uni-row uni-column"), utsArrayOf(
                    if (numberEquals(unref(zanList).length, 0)) {
                        createCommentVNode("v-if", true)
                    } else {
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "zanlist uni-row uni-items-center uni-row-wrap"), utsArrayOf(
                            createVNode(_component_uni_icons, utsMapOf("class" to "mr-5", "style" to normalizeStyle(utsMapOf("padding-top" to "2px")), "type" to "heart", "size" to "14", "color" to "#596D95"), null, 8, utsArrayOf(
                                "style"
                            )),
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(zanList), fun(item, i, __index, _cached): Any {
                                // Every name after the first gets a leading comma, so
                                // ["A","B","C"] renders as "A", ",B", ",C" and reads A,B,C.
                                return createElementVNode("text", utsMapOf("class" to "username font-16"), toDisplayString(if (numberEquals(i, 0)) {
                                    item
                                } else {
                                    "," + item
                                }), 1 /* TEXT */)
                            }
                            ), 256 /* UNKEYED_FRAGMENT */)
                        ))
                    }
                    ,
                    if (isTrue(unref(messages).length)) {
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "comment-list"), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(messages), fun(message, __key, __index, _cached): Any {
                                // The tapped line's author is passed as replyName, so the emitted
                                // event targets a reply at that person; flag 8 with "onClick"
                                // marks only this handler as a dynamic prop.
                                return createElementVNode("view", utsMapOf("class" to "comment-item uni-row uni-items-center uni-row-wrap", "hover-class" to "comment-hover", "hover-stay-time" to 100, "onClick" to fun(e: UniPointerEvent) {
                                    toComment(e, unref(cid), message.name)
                                }
                                ), utsArrayOf(
                                    if (isTrue(message.replyName == "" || message.replyName == null)) {
                                        createElementVNode(Fragment, utsMapOf("key" to 0), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "username font-16"), toDisplayString(message.name) + "：", 1 /* TEXT */),
                                            createElementVNode("text", utsMapOf("class" to "font-16", "style" to normalizeStyle(utsMapOf("color" to "#ffffff"))), toDisplayString(message.content), 5 /* TEXT, STYLE */)
                                        ), 64 /* STABLE_FRAGMENT */)
                                    } else {
                                        if (message.replyName != null) {
                                            // Reply form: author name, a fixed literal, the reply
                                            // target followed by a full-width colon, and then the
                                            // content passed to the separate text component rather
                                            // than shown as plain text.
                                            createElementVNode(Fragment, utsMapOf("key" to 1), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "username font-16"), toDisplayString(message.name), 1 /* TEXT */),
                                                createElementVNode("text", utsMapOf("class" to "font-16", "style" to normalizeStyle(utsMapOf("color" to "#ffffff"))), "回复", 4 /* STYLE */),
                                                createElementVNode("text", utsMapOf("class" to "username font-16"), toDisplayString(message.replyName) + "：", 1 /* TEXT */),
                                                createVNode(unref(GenPagesFriendsPageComponentsCommentTextClass), utsMapOf("text" to message.content), null, 8, utsArrayOf(
                                                    "text"
                                                ))
                                            ), 64 /* STABLE_FRAGMENT */)
                                        } else {
                                            createCommentVNode("v-if", true)
                                        }
                                    }
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            }
                            ), 256 /* UNKEYED_FRAGMENT */)
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ))
            }
        }
        /**
         * Normalized once on first access; styles0 builds a fresh map every time it is read, so
         * the lazy value avoids repeating that work.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Each class maps either to padded root-level styles or to a map from a selector
                // prefix to styles, e.g. "comment-item" applies only under ".zancomment
                // .comment-list ".
                return utsMapOf("zancomment" to padStyleMapOf(utsMapOf("backgroundColor" to "#151515", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)), "username" to utsMapOf(".zancomment " to utsMapOf("color" to "#596D95")), "zanlist" to utsMapOf(".zancomment " to utsMapOf("paddingTop" to 5, "paddingRight" to 10, "paddingBottom" to 5, "paddingLeft" to 10)), "comment-list" to utsMapOf(".zancomment " to utsMapOf("borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#5f5f5f")), "comment-item" to utsMapOf(".zancomment .comment-list " to utsMapOf("paddingTop" to 5, "paddingRight" to 10, "paddingBottom" to 5, "paddingLeft" to 10)), "comment-hover" to padStyleMapOf(utsMapOf("backgroundColor" to "#dddddd")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * The default is a new empty UTSJSONObject, which holds none of the keys the computed
         * values read.
         */
        var props = normalizePropsOptions(utsMapOf("comment" to utsMapOf("default" to UTSJSONObject())))
        var propsNeedCastKeys = utsArrayOf(
            "comment"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * Wraps the component class so that parents can create it.
 */
val GenPagesFriendsPageComponentsCommentClass = CreateVueComponent(GenPagesFriendsPageComponentsComment::class.java)
