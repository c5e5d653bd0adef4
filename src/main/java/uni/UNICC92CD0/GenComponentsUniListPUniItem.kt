package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsUniListPUniItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // Keep loading in sync with whether a value is present
        this.`$watch`(fun(): Any? {
            return this.value
        }
        , fun() {
            this.loading = this.value == ""
        }
        )
    }
    open var title: String by `$props`
    open var value: String by `$props`
    open var to: String by `$props`
    open var icon: String by `$props`
    open var loading: Boolean by `$data`
    open var clickEvent = ::gen_clickEvent_fn
    open fun gen_clickEvent_fn() {
        if (this.to != "") {
            this.openPage()
            return
        }
        this.`$emit`("click", UTSJSONObject())
    }
    open var openPage = ::gen_openPage_fn
    open fun gen_openPage_fn() {
        uni_navigateTo(NavigateToOptions(url = this.to))
    }
    override fun data(): Map<String, Any> {
        return utsMapOf("loading" to false)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
        with(this) {
            return createElementVNode("view", utsMapOf("class" to "uni-item uni-row uni-items-center uni-between", "onClick" to clickEvent), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "uni-row uni-items-center"), utsArrayOf(
                    createVNode(_component_uni_icons, utsMapOf("type" to icon, "size" to "18", "color" to "#000"), null, 8, utsArrayOf(
                        "type"
                    )),
                    createElementVNode("text", utsMapOf("class" to "title font-16"), toDisplayString(title), 1)
                )),
                if (value != "") {
                    createElementVNode("text", utsMapOf("key" to 0, "class" to "value font-16"), toDisplayString(value), 1)
                } else {
                    createCommentVNode("v-if", true)
                },
                createVNode(_component_uni_icons, utsMapOf("type" to "right", "size" to "16", "color" to "#999"))
            ), 8, utsArrayOf(
                "onClick"
            ))
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("uni-item" to padStyleMapOf(utsMapOf("paddingTop" to 15, "paddingRight" to 0, "paddingBottom" to 15, "paddingLeft" to 0, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "title" to utsMapOf(".uni-item " to utsMapOf("marginLeft" to 10)), "value" to utsMapOf(".uni-item " to utsMapOf("flex" to 1, "color" to "#666666", "textAlign" to "right", "marginRight" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("title" to utsMapOf("type" to "String", "default" to ""), "value" to utsMapOf("type" to "String", "default" to ""), "to" to utsMapOf("type" to "String", "default" to ""), "icon" to utsMapOf("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "title",
            "value",
            "to",
            "icon"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

val GenComponentsUniListPUniItemClass = CreateVueComponent(GenComponentsUniListPUniItem::class.java)
