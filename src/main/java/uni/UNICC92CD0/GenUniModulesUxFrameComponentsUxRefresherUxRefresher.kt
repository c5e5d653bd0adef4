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

/** ux-refresher: the text of pull-to-refresh state "state" out of "states" (ux-list passes both). */
open class GenUniModulesUxFrameComponentsUxRefresherUxRefresher(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var states: UTSArray<String> by `$props`
    open var state: Number by `$props`
    companion object {
        var name = "ux-refresher"
        /**
         * The default holds four labels, so states 0 to 3 show text; as a factory it gives each
         * instance its own array.
         */
        var props = normalizePropsOptions(utsMapOf("states" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<String> = utsArrayOf("下拉刷新", "释放刷新", "刷新中...", "刷新成功")), "state" to utsMapOf("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = utsArrayOf("states", "state")
        var emits: Map<String, Any?> = utsMapOf()
        var setup: (__props: GenUniModulesUxFrameComponentsUxRefresherUxRefresher) -> Any? = fun(__props): Any? {
            return fun(): Any? {
                // toInt truncates, so a state of 1.7 shows states[1]. getOrNull turns a negative
                // or out-of-range state into empty text instead of throwing.
                return createElementVNode("view", utsMapOf("class" to "ux-refresher"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "ux-refresher__text"), __props.states.getOrNull(__props.state.toInt()) ?: "")))
            }
        }
    }
}

val GenUniModulesUxFrameComponentsUxRefresherUxRefresherClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxRefresherUxRefresher::class.java)
