package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * ux-list: a scroll list with pull-to-refresh ("refresherrefresh", bound "refresherTriggered"),
 * load-more at the bottom ("loadmore" while loadmoreEnabled) and an optional back-to-top button.
 * Setup and render: GenUniModulesUxFrameComponentsUxListUxListSetup.
 */
open class GenUniModulesUxFrameComponentsUxListUxList(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var direction: String by `$props`
    open var background: String by `$props`
    open var scrollTop: Number by `$props`
    open var scrollLeft: Number by `$props`
    open var refresherEnabled: Boolean by `$props`
    /**
     * This is only read as a prop here. The owning page decides when it is true and when it goes
     * back to false.
     */
    open var refresherTriggered: Boolean by `$props`
    open var refresherThreshold: Number by `$props`
    open var loadmoreEnabled: Boolean by `$props`
    open var backtop: Boolean by `$props`
    companion object {
        var name = "ux-list"
        var props = normalizePropsOptions(utsMapOf(
            "direction" to utsMapOf("type" to "String", "default" to "vertical"),
            "background" to utsMapOf("type" to "String", "default" to "transparent"),
            "scrollTop" to utsMapOf("type" to "Number", "default" to 0),
            "scrollLeft" to utsMapOf("type" to "Number", "default" to 0),
            "refresherEnabled" to utsMapOf("type" to "Boolean", "default" to false),
            "refresherTriggered" to utsMapOf("type" to "Boolean", "default" to false),
            "refresherThreshold" to utsMapOf("type" to "Number", "default" to 45),
            "loadmoreEnabled" to utsMapOf("type" to "Boolean", "default" to false),
            "backtop" to utsMapOf("type" to "Boolean", "default" to false)
        ))
        /**
         * Lists every key declared in props, in the same order. A new prop goes in both.
         */
        var propsNeedCastKeys = utsArrayOf("direction", "background", "scrollTop", "scrollLeft", "refresherEnabled", "refresherTriggered", "refresherThreshold", "loadmoreEnabled", "backtop")
        /**
         * Keep this list in step with the event names
         * GenUniModulesUxFrameComponentsUxListUxListSetup emits. A page can only rely on listening
         * to these.
         */
        var emits: Map<String, Any?> = utsMapOf("scroll" to null, "scrollend" to null, "scrolltoupper" to null, "scrolltolower" to null, "refresherpulling" to null, "refresherrefresh" to null, "refresherrestore" to null, "refresherabort" to null, "loadmore" to null)
        /**
         * The two-argument signature (props plus SetupContext) must match
         * GenUniModulesUxFrameComponentsUxListUxListSetup.
         */
        var setup: (__props: GenUniModulesUxFrameComponentsUxListUxList, ctx: SetupContext) -> Any? = GenUniModulesUxFrameComponentsUxListUxListSetup
    }
}

val GenUniModulesUxFrameComponentsUxListUxListClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxListUxList::class.java)
