/*
 * Renders a 45-unit-tall translucent top bar with a back icon on the left, a centred title with an
 * optional subtitle, and an optional text button on the right. Props supply the labels and decide
 * where the back icon goes. Setup builds the click handlers once and returns a render function
 * that rebuilds the node tree from the current props. Title and button taps go to the parent as
 * titleClick and click events, while a tab jump is also broadcast on the global event channel.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsNavBarNavBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var title: String by `$props`
    open var shareBtn: Boolean by `$props`
    open var subTitle: String by `$props`
    open var back_url: String by `$props`
    /**
     * back_num picks a tab index on the index page; the default of 0 means no tab jump.
     */
    open var back_num: Number by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        /**
         * Only these two names are declared as component events; chooseTabBarIndex is sent on the
         * global uni event bus instead.
         */
        var emits: Map<String, Any?> = utsMapOf("click" to null, "titleClick" to null)
        var props = normalizePropsOptions(utsMapOf("title" to utsMapOf("type" to "String", "default" to ""), "shareBtn" to utsMapOf("type" to "Boolean", "default" to false), "subTitle" to utsMapOf("type" to "String", "default" to ""), "back_url" to utsMapOf("type" to "String", "default" to ""), "back_num" to utsMapOf("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = utsArrayOf(
            "title",
            "shareBtn",
            "subTitle",
            "back_url",
            "back_num"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        /**
         * The icon and blank cells share the same 45-wide box, so the flex:1 title cell between
         * them stays centred across the bar.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("navbar" to padStyleMapOf(utsMapOf("height" to 45, "flexDirection" to "row", "backgroundColor" to "rgba(0,0,0,0.5)", "position" to "relative", "zIndex" to 2)), "navbar-icon" to padStyleMapOf(utsMapOf("width" to 45, "height" to 45, "justifyContent" to "center", "alignItems" to "center")), "navbar-title" to padStyleMapOf(utsMapOf("flex" to 1, "height" to 45, "justifyContent" to "center", "alignItems" to "center")), "navbar-blank" to padStyleMapOf(utsMapOf("width" to 45, "height" to 45, "justifyContent" to "center", "alignItems" to "center")))
            }
        /**
         * Runs once per component instance, so the handlers below are created only once, while the
         * returned closure is the render function that runs again on each update.
         */
        var setup: (__props: GenComponentsNavBarNavBar) -> Any? = fun(__props: GenComponentsNavBarNavBar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsNavBarNavBar
            val _cache = __ins.renderCache
            // back_url is copied once, when setup runs, so back keeps using that value even if the
            // prop changes later, while back_num is read again from __props on every tap.
            val back_url = __props.back_url
            // 自定义返回路径逻辑
            val back = fun(){
                // A nonzero back_num takes priority over back_url: for example, 3 opens
                // "/pages/index/index?index=3" and emits chooseTabBarIndex with 3, then returns
                // before any other branch runs.
                if(!numberEquals(__props.back_num, 0)){
                    uni_navigateTo(NavigateToOptions(url = "/pages/index/index?index=" + __props.back_num.toString(10)))
                    uni__emit("chooseTabBarIndex", __props.back_num);
                    return
                }
                // With back_num 0 and no back_url, pop one page off the navigation stack.
                if(numberEquals(__props.back_num, 0) && back_url == ""){
                    console.log("回退")
                    uni_navigateBack(NavigateBackOptions(delta = 1))
                    return
                }
                // 如果有路径那么回到相应的路径页面
                if(back_url != ""){
                    uni_reLaunch(ReLaunchOptions(url = back_url))
                }else{
                    // 默认返回
                    uni_navigateBack(NavigateBackOptions(delta = 1))
                }
            }
            // Emits with no payload.
            val handleTitleClick = fun(){ __ins.emit("titleClick") }
            return fun(): Any? {
                // The numeric last arguments are Vue patch flags: 4 marks a dynamic style and 5
                // adds dynamic text, which tells the diff what to check again.
                return createElementVNode("view", utsMapOf("class" to "navbar"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navbar-icon", "onClick" to back), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "iconfont", "style" to normalizeStyle(utsMapOf("color" to "#FFF"))), toDisplayString("\ue60d"), 4)
                    )),
                    createElementVNode("view", utsMapOf("class" to "navbar-title", "onClick" to handleTitleClick), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), toDisplayString(_ctx.title), 5)
                        )),
                        if (isTrue(_ctx.subTitle)) {
                            // The subtitle row renders only when subTitle is non-empty, and it is
                            // scaled to 0.8 under the title.
                            createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "transform" to "scale(0.8)"))), toDisplayString(_ctx.subTitle), 5)
                            ))
                        } else {
                            // When the condition is false, a comment node fills the same child
                            // slot, which keeps sibling positions stable for the diff; the right
                            // cell does the same for the 保存 button, shown only when shareBtn is
                            // true.
                            createCommentVNode("v-if", true)
                        }
                    )),
                    createElementVNode("view", utsMapOf("class" to "navbar-blank"), utsArrayOf(
                        if (isTrue(_ctx.shareBtn)) createElementVNode("text", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("color" to "#FFF")), "onClick" to fun(){ __ins.emit("click") }), "保存") else createCommentVNode("v-if", true)
                    ))
                ))
            }
        }
    }
}

/**
 * Wraps the class in the factory the framework uses to create instances.
 */
val GenComponentsNavBarNavBarClass = CreateVueComponent(GenComponentsNavBarNavBar::class.java)
