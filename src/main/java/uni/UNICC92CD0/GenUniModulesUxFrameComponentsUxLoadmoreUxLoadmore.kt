package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * ux-loadmore: the text of load-more state "state" out of "states" (by default 0 idle, 1 loading,
 * 2 no more, as loading-more passes them; ux-list passes its own list).
 */
open class GenUniModulesUxFrameComponentsUxLoadmoreUxLoadmore(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var states: UTSArray<String> by `$props`
    open var state: Number by `$props`
    companion object {
        var name = "ux-loadmore"
        /**
         * The default is a factory, so each instance gets its own array rather than sharing one.
         */
        var props = normalizePropsOptions(utsMapOf("states" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<String> = utsArrayOf("上拉加载更多", "加载中...", "-- 我也是有底线的 --")), "state" to utsMapOf("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = utsArrayOf("states", "state")
        var emits: Map<String, Any?> = utsMapOf()
        var setup: (__props: GenUniModulesUxFrameComponentsUxLoadmoreUxLoadmore) -> Any? = fun(__props): Any? {
            return fun(): Any? {
                // toInt truncates and getOrNull never throws. With the three default states, state
                // 1.9 shows the second entry, while 3 or -1 show empty text.
                return createElementVNode("view", utsMapOf("class" to "ux-loadmore"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "ux-loadmore__text"), __props.states.getOrNull(__props.state.toInt()) ?: "")))
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxLoadmoreUxLoadmoreClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxLoadmoreUxLoadmore::class.java)
