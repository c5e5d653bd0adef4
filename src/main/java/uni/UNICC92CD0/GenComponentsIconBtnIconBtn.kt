/*
 * Renders a tappable action box that shows either a text, an icon or nothing, followed by a
 * caption. The type prop picks the icon source, and the caption shows the count when it is
 * positive and the label otherwise. Props are delegated to `$props`, and setup builds a computed
 * width style and returns a render closure that reads props through the instance proxy on each
 * render. The companion holds the static styles, the prop defaults and the cast keys, and the
 * class value at the end wraps this class for registration. The column prop switches the box
 * between a vertical layout and a flex-1 row.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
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
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsIconBtnIconBtn : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var id: String by `$props`
    open var text: String by `$props`
    open var icon: String by `$props`
    open var label: String by `$props`
    open var type: String by `$props`
    open var count: Number by `$props`
    open var column: Boolean by `$props`
    open var width: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsIconBtnIconBtn) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsIconBtnIconBtn
            val _cache = __ins.renderCache
            val props = __props
            // Inline width style, empty when no width is given
            val style = computed(fun(): String {
                // Example: width "120px" gives "width:120px", while an empty width gives "" so no
                // width is applied.
                return if (props.width == "") "" else "width:" + props.width
            }
            )
            // Render function
            return fun(): Any? {
                val uniIconClass = resolveEasyComponent("ux-icon", GenUniModulesUxFrameComponentsUxIconUxIconClass)
                // With column true the classes are action-box and action-box-column, and with
                // false they are action-box and flex-1. The patch flag and the "id" list mark
                // class, style and id as dynamic.
                return createElementVNode("view", utsMapOf("id" to _ctx.id, "class" to normalizeClass(utsArrayOf("action-box", utsMapOf("action-box-column" to _ctx.column, "flex-1" to !_ctx.column))), "hover-class" to "action-box-hover", "style" to normalizeStyle(unref(style))), utsArrayOf(
                    if (isTrue(_ctx.text)) {
                        // A non-empty text takes priority and suppresses every icon branch. Each
                        // branch has its own key (0 to 3), so switching between branches replaces
                        // the node instead of patching it.
                        createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("margin-bottom" to "5px"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "font-size" to "22px", "position" to "relative", "bottom" to "2px"))), toDisplayString(_ctx.text), 5)
                        ), 4)
                    } else {
                        // Type "1" is the prop default, so an icon with no type set uses the
                        // iconfont glyph class with the icon string as its content.
                        if (_ctx.type == "1") {
                            createElementVNode("text", utsMapOf("key" to 1, "class" to "iconfont action-icon"), toDisplayString(_ctx.icon), 1)
                        } else {
                            if (_ctx.type == "2") {
                                createElementVNode("text", utsMapOf("key" to 2, "class" to "iconfont2 action-icon"), toDisplayString(_ctx.icon), 1)
                            } else {
                                if (_ctx.type == "3") {
                                    // Only "type" is listed as a dynamic prop, so a change of icon
                                    // updates this node in place and size stays fixed at 22.
                                    createVNode(uniIconClass, utsMapOf("key" to 3, "size" to 22, "type" to _ctx.icon), null, 8, utsArrayOf(
                                        "type"
                                    ))
                                } else {
                                    // Any other type value renders a comment placeholder, which
                                    // keeps the caption as the second child.
                                    createCommentVNode("v-if", true)
                                }
                            }
                        }
                    }
                    ,
                    createElementVNode("text", utsMapOf("class" to "action-data"), toDisplayString(if (_ctx.count > 0) {
                        // Count above zero wins, so count 3 with label "Likes" shows "3", while
                        // count 0 or a negative count shows "Likes".
                        _ctx.count
                    } else {
                        _ctx.label
                    }), 1)
                ), 14, utsArrayOf(
                    "id"
                ))
            }
            ;
        }
        ;
        /**
         * Normalized lazily on first access and then reused, while the styles0 getter builds a new
         * map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // An empty-string key holds the base rule, and the ".action-box-column " key
                // applies inside a column box. There the icon's right margin becomes a bottom
                // margin and the caption font drops from 15 to 12.
                return utsMapOf("action-box" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "action-icon" to utsMapOf("" to utsMapOf("!fontSize" to 22, "marginRight" to 12, "color" to "#FFFFFF"), ".action-box-column " to utsMapOf("marginRight" to 0, "marginBottom" to "5rpx")), "action-box-column" to padStyleMapOf(utsMapOf("flexDirection" to "column")), "action-data" to utsMapOf(".action-box-column " to utsMapOf("fontSize" to 12), "" to utsMapOf("color" to "#FFFFFF", "fontSize" to 15)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Defaults are type "1", count 0 and column false, and every other prop defaults to an
         * empty string.
         */
        var props = normalizePropsOptions(utsMapOf("id" to utsMapOf("type" to "String", "default" to ""), "text" to utsMapOf("type" to "String", "default" to ""), "icon" to utsMapOf("type" to "String", "default" to ""), "label" to utsMapOf("type" to "String", "default" to ""), "type" to utsMapOf("type" to "String", "default" to "1"), "count" to utsMapOf("type" to "Number", "default" to 0), "column" to utsMapOf("type" to "Boolean", "default" to false), "width" to utsMapOf("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "id",
            "text",
            "icon",
            "label",
            "type",
            "count",
            "column",
            "width"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * Used wherever this component is resolved or registered by class.
 */
val GenComponentsIconBtnIconBtnClass = CreateVueComponent(GenComponentsIconBtnIconBtn::class.java)
