package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * ux-tabbar: the bottom tab bar. "data" holds the tabs (UxTab: name, selected/unselected icon and
 * colour, badge, red dot, disabled); "index" picks the selected one. Tapping another enabled tab
 * selects it and emits "change" with its index (a disabled tab does nothing). Only the pieces the
 * callers see are here: the kit's canvas animations ("anim", "type" special) are not drawn.
 */
open class GenUniModulesUxFrameComponentsUxTabbarUxTabbar(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var type: String by `$props`
    open var anim: String by `$props`
    open var index: Number by `$props`
    open var data: UTSArray<UxTab> by `$props`
    open var border: Boolean by `$props`
    open var zIndex: Number by `$props`
    companion object {
        var name = "ux-tabbar"
        var props = normalizePropsOptions(utsMapOf("type" to utsMapOf("type" to "String", "default" to "default"), "anim" to utsMapOf("type" to "String", "default" to "none"), "index" to utsMapOf("type" to "Number", "default" to 0), "data" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<UxTab> = utsArrayOf()), "border" to utsMapOf("type" to "Boolean", "default" to false), "zIndex" to utsMapOf("type" to "Number", "default" to 10000)))
        var propsNeedCastKeys = utsArrayOf("type", "anim", "index", "data", "border", "zIndex")
        var emits: Map<String, Any?> = utsMapOf("change" to null)
        var setup: (__props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar) -> Any? = fun(__props): Any? {
            val ins = __props.`$`
            val tabIndex = ref<Number>(__props.index)
            watch(fun(): Number { return __props.index }, fun(v: Number) { tabIndex.value = v })
            val onTab = fun(i: Int) {
                val tab = __props.data[i]
                if (tab.disabled == true || i == tabIndex.value.toInt()) return
                tabIndex.value = i
                ins.emit("change", i)
            }
            return fun(): Any? {
                val items = UTSArray<Any?>()
                __props.data.forEachIndexed { i, tab ->
                    val on = i == tabIndex.value.toInt()
                    val icon = if (on) tab.selectedIcon else tab.unselectedIcon
                    val color = if (on) tab.selectedColor else tab.unselectedColor
                    items.add(createElementVNode("view", utsMapOf("key" to i, "class" to (if (on) "ux-tabbar__item ux-tabbar__item--active" else "ux-tabbar__item"), "onClick" to fun() { onTab(i) }), utsArrayOf(
                        if (icon.isNullOrEmpty()) createCommentVNode("v-if", true) else createElementVNode("image", utsMapOf("class" to "ux-tabbar__icon", "src" to icon)),
                        createElementVNode("text", utsMapOf("class" to "ux-tabbar__text", "style" to normalizeStyle(if (color.isNullOrEmpty()) null else utsMapOf("color" to color))), tab.name),
                        if (tab.badge != null && tab.badge!!.toDouble() > 0) createElementVNode("text", utsMapOf("class" to "ux-tabbar__badge"), io.dcloud.uniapp.vue.toDisplayString(tab.badge))
                        else if (tab.reddot == true) createElementVNode("view", utsMapOf("class" to "ux-tabbar__reddot")) else createCommentVNode("v-if", true)
                    )))
                }
                return createElementVNode("view", utsMapOf("class" to "ux-tabbar", "style" to normalizeStyle(utsMapOf("z-index" to __props.zIndex))), items)
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxTabbarUxTabbarClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxTabbarUxTabbar::class.java)
