package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

open class GenPagesFriendsPageComponentsMomentsHeader : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            this.topSafeHeight = getWindowInfo().safeAreaInsets.top
        }
        , __ins);
        // Fade the navbar in once the page is scrolled past 100
        this.`$watch`(fun(): Any? {
            return this.scrollTop
        }
        , fun(value: Number) {
            var navbar = this.`$refs`["navbar"] as UniElement
            if (value > 100) {
                navbar.style.setProperty("opacity", "1")
            } else {
                navbar.style.setProperty("opacity", "0")
            }
        }
        )
    }

    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return createElementVNode("view", null, utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "navbar", "ref" to "navbar"), utsArrayOf(
                createElementVNode("view", utsMapOf("style" to normalizeStyle(safeTopStyle)), "\u00a0", 4 /* STYLE */)
            ), 512 /* NEED_PATCH */)
        ))
    }
    open var scrollTop: Number by `$props`
    open var topSafeHeight: Number by `$data`
    open var safeTopStyle: String by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("topSafeHeight" to 0, "safeTopStyle" to computed(fun(): String {
            return "height: " + topSafeHeight.toString(10)
        }
        ))
    }
    open var toApply: KFunction<Unit> = ::gen_toApply_fn
    open fun gen_toApply_fn() {
        navigateTo(NavigateToOptions(url = "/pages/index/apply"))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(
                utsArrayOf(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("navbar" to padStyleMapOf(utsMapOf("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "zIndex" to 999, "opacity" to 0, "backgroundColor" to "#FFFFFF", "transitionProperty" to "opacity", "transitionDuration" to "300ms", "boxShadow" to "0 5px 5px -5px rgba(0, 0, 0, 0.1)")), "titlebar" to utsMapOf(".navbar " to utsMapOf("height" to 45, "position" to "relative")), "title" to utsMapOf(".navbar .titlebar " to utsMapOf("lineHeight" to "45px", "fontSize" to 18, "color" to "#000000", "flex" to 1, "fontWeight" to "bold", "textAlign" to "center")), "camera" to utsMapOf(".navbar .titlebar " to utsMapOf("position" to "absolute", "right" to 15, "top" to 13, "width" to 20, "height" to 20)), "upload" to padStyleMapOf(utsMapOf("position" to "fixed", "top" to 55, "zIndex" to 999, "right" to 15, "width" to 20, "height" to 20)), "@TRANSITION" to utsMapOf("navbar" to utsMapOf("property" to "opacity", "duration" to "300ms")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf("scrollTop" to utsMapOf("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "scrollTop"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

val GenPagesFriendsPageComponentsMomentsHeaderClass = CreateVueComponent(GenPagesFriendsPageComponentsMomentsHeader::class.java)
