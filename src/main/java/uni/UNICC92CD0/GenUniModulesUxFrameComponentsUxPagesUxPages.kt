package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * ux-pages: a pager whose pages are the slots "0", "1", ... ("pages" of them). Only the page at
 * "index" is shown; a page is first rendered when it is first shown and then kept (hidden) so its
 * state survives switching back.
 */
open class GenUniModulesUxFrameComponentsUxPagesUxPages(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var index: Number by `$props`
    open var pages: Number by `$props`
    companion object {
        var name = "ux-pages"
        var props = normalizePropsOptions(utsMapOf("index" to utsMapOf("type" to "Number", "default" to 0), "pages" to utsMapOf("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = utsArrayOf("index", "pages")
        var emits: Map<String, Any?> = utsMapOf()
        var setup: (__props: GenUniModulesUxFrameComponentsUxPagesUxPages) -> Any? = fun(__props): Any? {
            // This lives in the setup closure, so it belongs to one instance and survives
            // re-renders. It never shrinks, so a page once shown stays mounted until ux-pages
            // unmounts.
            val visited = LinkedHashSet<Int>()
            return fun(): Any? {
                val current = __props.index.toInt()
                visited.add(current)
                val kids = UTSArray<Any?>()
                // The loop bound covers an index past "pages". For example, with pages 3 and index
                // 5 it runs over 0..5. A negative index is recorded but never rendered.
                for (i in 0 until maxOf(__props.pages.toInt(), current + 1)) {
                    if (i !in visited) continue
                    // The key i keeps each page's node stable, so display:none hides it without
                    // recreating it.
                    kids.add(createElementVNode("view", utsMapOf("key" to i, "class" to "ux-pages__page", "style" to normalizeStyle(if (i == current) utsMapOf("flex" to 1) else utsMapOf("display" to "none"))), utsArrayOf(renderSlot(__props.`$slots`, i.toString()))))
                }
                return createElementVNode("view", utsMapOf("class" to "ux-pages"), kids)
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxPagesUxPagesClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxPagesUxPages::class.java)
