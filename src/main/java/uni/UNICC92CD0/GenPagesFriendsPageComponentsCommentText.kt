package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesFriendsPageComponentsCommentText : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        // One text node per character of the comment
        return createElementVNode(Fragment, null, RenderHelpers.renderList(text, fun(itemtext: String, indextext: Number, __index: Number?, _cached: Any?): Any {
            return createElementVNode("text", utsMapOf("class" to "font-16", "style" to normalizeStyle(utsMapOf("color" to "#ffffff"))), toDisplayString(itemtext), 5 /* TEXT, CLASS */)
        }), 256 /* <fragment/> */)
    }
    open var text: String? by `$props`
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(
                utsArrayOf(
                    
                )
            )
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf("text" to utsMapOf("type" to "String")))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

val GenPagesFriendsPageComponentsCommentTextClass = CreateVueComponent(GenPagesFriendsPageComponentsCommentText::class.java)
