/*
 * Renders one comment row: a relative-time label on the left and a two-dot icon on the right that,
 * when tapped, emits a "showCommentPopup" event carrying the icon's top position minus 8, the cid
 * and the userName. The three props live in the `$props` map and are read through typed accessors.
 * The static setup builds a computed label from timestamp, a ref that the render function binds to
 * the icon element, and the click handler that reads that element. Styles and prop defaults are
 * declared once on the companion.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesFriendsPageComponentsCommentLine: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
    }
    /**
     * Each accessor reads and writes the shared `$props` map under its own key, and casts the
     * value on read, so the map must hold a String for cid and userName and a Number for
     * timestamp.
     */
    private val cidDelegate = `$props`
    open var cid: String
        get() {
            return this.cidDelegate["cid"] as String
        }
        set(value) {
            this.cidDelegate["cid"] = value
        }
    private val userNameDelegate = `$props`
    open var userName: String
        get() {
            return this.userNameDelegate["userName"] as String
        }
        set(value) {
            this.userNameDelegate["userName"] = value
        }
    private val timestampDelegate = `$props`
    open var timestamp: Number
        get() {
            return this.timestampDelegate["timestamp"] as Number
        }
        set(value) {
            this.timestampDelegate["timestamp"] = value
        }
    companion object {
        var setup = fun(componentProps: GenPagesFriendsPageComponentsCommentLine): Any {
            val __ins = getCurrentInstance()!!
            val _cache = __ins.renderCache
            val _ctx = __ins.proxy as GenPagesFriendsPageComponentsCommentLine
            val commentIcon = ref<UniElement?>(null)
            // The label is computed, so it changes when timestamp changes, not as the clock
            // advances. Example: timestamp 90000 ms in the past gives second 90, minute 1, hour1 0
            // and day 0, so the minutes branch yields "1" plus its suffix.
            val timeshow = computed(fun(): String {
                // The default timestamp of 0 and any future timestamp (negative elapsed time) both
                // produce an empty label.
                if (numberEquals(componentProps.timestamp, 0)) {
                    return ""
                }
                val time = Date.now() - componentProps.timestamp
                if (time < 0) {
                    return ""
                }
                val second = Math.floor(time / 1000);
                val minute = Math.floor(second / 60);
                val hour1 = Math.floor(minute / 60);
                val day = Math.floor(hour1 / 24);
                // Anything older than 30 whole days shows no label. Otherwise the largest non-zero
                // unit wins, checked in the order days, hours, minutes, seconds.
                if (day > 30) {
                    return "";
                }
                else if (day > 0) {
                    return "${day.toString(10)}天前";
                }
                else if (hour1 > 0) {
                    return "${hour1.toString(10)}小时前";
                }
                else if (minute > 0) {
                    return "${minute.toString(10)}分钟前";
                }
                else {
                    return "${second.toString(10)}秒前"
                }
            })
            // commentIcon is filled in only after render has bound it to the icon view, so this
            // handler relies on the view being mounted, which a click implies. Listeners receive
            // the element's top edge shifted up by 8, then cid, then userName.
            fun showComment() {
                emit("showCommentPopup", (commentIcon.value as UniElement).getBoundingClientRect().top - 8, componentProps.cid, componentProps.userName);
            }
            fun render(): Any {
                // The patch flag 1 on the time text marks dynamic text content. The flag 512 on
                // the icon view is there because of its ref and click binding.
                return createElementVNode("view", utsMapOf("class" to "line uni-row uni-between mt-5"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "time"), toDisplayString(unref(timeshow)), 1),
                    createElementVNode("view", utsMapOf("class" to "icon uni-row uni-center", "ref_key" to "commentIcon", "ref" to commentIcon, "onClick" to ::showComment), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "dot mr-5")),
                        createElementVNode("text", utsMapOf("class" to "dot"))
                    ), 512)
                ))
            }
            return ::render
        }
        /**
         * Normalised lazily from styles0 on first access and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        @Suppress("UNCHECKED_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The dot rule is nested under ".icon ", so dots are styled only inside the icon
                // view.
                return utsMapOf("line" to padStyleMapOf(utsMapOf("position" to "relative", "zIndex" to 999)), "time" to padStyleMapOf(utsMapOf("color" to "#999999", "fontSize" to 14)), "icon" to padStyleMapOf(utsMapOf("backgroundColor" to "#eeeeee", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "width" to 35, "height" to 20)), "dot" to utsMapOf(".icon " to utsMapOf("width" to 6, "height" to 6, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#999999")))
            }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = utsMapOf()
        open var emits: Map<String, Any?> = utsMapOf()
        /**
         * The defaults "", "" and 0 mean a row with no props shows an empty label and emits empty
         * ids.
         */
        open var props = normalizePropsOptions(utsMapOf("cid" to utsMapOf("type" to "String", "default" to ""), "userName" to utsMapOf("type" to "String", "default" to ""), "timestamp" to utsMapOf("type" to "Number", "default" to 0)))
        open var propsNeedCastKeys = utsArrayOf(
            "cid",
            "userName",
            "timestamp"
        )
        open var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * Exposes the component class for registration with the runtime.
 */
val GenPagesFriendsPageComponentsCommentLineClass = CreateVueComponent(GenPagesFriendsPageComponentsCommentLine::class.java)
