/*
 * Builds an "about us" page as a uni-app Vue page component with a fixed layout and one tappable
 * line. The companion's setup defines a click handler and returns a render closure that captures
 * it. Each render produces a fragment holding a status bar, a nav bar with a fixed title, and
 * three padded views of white text. Tapping the text in the second view passes a fixed URL to
 * openSchema. The companion's other fields declare the component options: lazily merged app-wide
 * styles and empty props, emits, inject and components.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesAboutUsAboutUs : Page {
    /**
     * The constructor forwards the internal instance and renderer name unchanged to Page, and the
     * page's behaviour comes from the companion's setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * Setup runs once per page instance, and the returned render closure captures jumpBili, so
         * re-renders reuse the same click handler object rather than building a new one.
         */
        var setup: (__props: GenPagesAboutUsAboutUs) -> Any = fun(__props: GenPagesAboutUsAboutUs): Any {
            // The non-null assertion throws when setup is invoked outside an active component
            // setup, where no current instance exists.
            val currentInstance = getCurrentInstance()!!
            val __ins = currentInstance
            val _ctx = __ins.proxy as GenPagesAboutUsAboutUs
            val _cache = __ins.renderCache
            // Opens the developer's page in an external app or browser
            val jumpBili = fun() {
                // The target is a constant, and openSchema gets it as is, with nothing checked
                // before or after the call.
                val url = "https://creator-page.example/10000000"
                openSchema.invoke(url)
            }
            // In the calls below, patch flag 4 marks a node whose only dynamic prop is style, and
            // 64 marks the root fragment's children as stable in order, so diffing skips reorder
            // checks.
            return fun(): Any? {
                // Each render resolves both components by tag name, with the generated class
                // passed as the fallback.
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_nav_bar = resolveEasyComponent("nav-bar", GenComponentsNavBarNavBarClass)
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_status_bar),
                    createVNode(_component_nav_bar, utsMapOf("title" to "关于我们")),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "30rpx 30rpx 0rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "font-size" to "20rpx"))), "幻象灵域（Best of Soul），又名灵魂深处", 4)
                    ), 4),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "30rpx"))), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF")), "onClick" to jumpBili), "本APP由白杨独立开发，Bilibili：白杨", 4 /* STYLE */)
                        ))
                    ), 4),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "30rpx", "margin-top" to "30rpx"))), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "font-size" to "20rpx"))), " 软件中所有内容都是本人业余时间开发，由于工作繁忙且生活琐碎事情较多，所以开发时间有限，一切源于粉丝们的支持和我本人对ai扮演的兴趣与热情 ", 4 /* STYLE */),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "font-size" to "20rpx", "margin-top" to "20rpx"))), " 希望幻象用户不要拿灵域和其他大公司软件做对比，也不要互相拉踩，幻象系列产品将坚持开放API接口模式方便大家免费玩，小作坊贵在坚持，感谢大家 ", 4 /* STYLE */),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "font-size" to "20rpx", "margin-top" to "20rpx"))), "同类产品（神舟）为授权APP，二者功能一致，选择其一即可", 4 /* STYLE */)
                        ))
                    ), 4)
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        /**
         * The lazy block runs on first access and supplies no page-local rules, only
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(), utsArrayOf(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * The page declares no props, so the empty map is normalized and propsNeedCastKeys below
         * stays empty.
         */
        var props = normalizePropsOptions(utsMapOf<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * This wraps the page class in a component descriptor, the same kind used here for the status-bar
 * and nav-bar classes.
 */
val GenPagesAboutUsAboutUsClass = CreateVueComponent(GenPagesAboutUsAboutUs::class.java)
