/*
 * A uni-app page that shows a web-view whose address and nav-bar title come from the page query,
 * with a status bar and nav bar above it. setup creates reactive url and title refs, fills them in
 * onLoad, and returns a render function that reads them on every render. When the title equals the
 * shop title, a floating button at the bottom right opens a popover that lists four actions. Three
 * of them push another copy of this page at a shop address; the fourth relaunches the index page.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesWebviewWebview : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. Every closure below captures the same refs, so values that
         * onLoad sets show up in the returned render function on its next run.
         */
        open var setup: (__props: GenPagesWebviewWebview) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesWebviewWebview
            val _cache = instance.renderCache
            ;
            // Both refs start empty and stay empty when the query omits the key or passes an empty
            // string; the web-view then gets an empty src.
            val url = ref<String>("")
            val title = ref<String>("")
            // Holds null until the popover rendered below binds itself through its ref prop;
            // genClickFn dereferences it with !!, so the popover must be mounted before any click.
            val uxPopoverRef = ref<GenUniModulesUxFrameComponentsUxPopoverUxPopover?>(null)
            // The key and orientation arguments are not read: every call opens the same popover
            // through its open method.
            fun genClickFn(uxPopoverRef: Ref<GenUniModulesUxFrameComponentsUxPopoverUxPopover?>, key: String, orientation: Boolean) {
                uxPopoverRef.value!!.`$callMethod`("open")
            }
            val click = fun(key: String, orientation: Boolean) {
                genClickFn(uxPopoverRef, key, orientation)
            }
            val exit = fun() {
                // reLaunch replaces the whole page stack with the index page, passing index=3; the
                // emitted event then lets listeners select tab 3 as well.
                reLaunch(ReLaunchOptions(url = "/pages/index/index?index=" + 3));
                `$emit`("chooseTabBarIndex", 3);
            }
            val goIndex = fun() {
                // Pushes nothing when this page already shows the shop root, so repeated taps do
                // not stack identical pages.
                if (url.value != "https://supply-depot.example") {
                    // Opens a new instance of this page, with the target address and title placed
                    // in the query as they are; a navigation failure is only logged.
                    navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=${"https://supply-depot.example"}&title=${"示例商城"}", animationType = "zoom-fade-out", fail = fun(err: NavigateToFail) {
                        console.error(err)
                    }));
                }
            }
            // Unlike goIndex, this has no guard and pushes a new page even when the current url
            // already matches.
            val myWallet = fun() {
                navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=${"https://supply-depot.example/user/recharge"}&title=${"示例商城"}", animationType = "zoom-fade-out", fail = fun(err: NavigateToFail) {
                    console.error(err)
                }));
            }
            // Same pattern as myWallet, pointing at the order page.
            val seeGoods = fun() {
                navigateTo(NavigateToOptions(url = "/pages/webview/webview?url=${"https://supply-depot.example/user/trade/order"}&title=${"示例商城"}", animationType = "zoom-fade-out", fail = fun(err: NavigateToFail) {
                    console.error(err)
                }));
            }
            // Array order is the display order in the popover, and the last entry is drawn without
            // a bottom border.
            val btns = utsArrayOf(
                btnItemType(name = "已购买", click = seeGoods),
                btnItemType(name = "钱包", click = myWallet),
                btnItemType(name = "首页", click = goIndex),
                btnItemType(name = "退出", click = exit)
            )
            onLoad(fun(options: OnLoadOptions) {
                // Checks for both empty and null; the cast assumes that any present value is a
                // String.
                if (options.get("url") != "" && options.get("url") != null) {
                    url.value = options.get("url") as String;
                }
                if (options.get("title") != "" && options.get("title") != null) {
                    title.value = options.get("title") as String;
                }
            }
            )
            return fun(): Any? {
                // Components are resolved on each render call, not once in setup.
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_nav_bar = resolveEasyComponent("nav-bar", GenComponentsNavBarNavBarClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenUniModulesUxFrameComponentsUxIconUxIconClass)
                val _component_ux_floatbutton = resolveEasyComponent("ux-floatbutton", GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbuttonClass)
                val _component_ux_cell = resolveEasyComponent("ux-cell", GenUniModulesUxFrameComponentsUxCellUxCellClass)
                val _component_ux_popover = resolveEasyComponent("ux-popover", GenUniModulesUxFrameComponentsUxPopoverUxPopoverClass)
                // Flag 8 marks only the listed prop names as dynamic, so a patch compares just
                // title, src and the like.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_status_bar),
                    createVNode(_component_nav_bar, utsMapOf("title" to unref(title)), null, 8, utsArrayOf(
                        "title"
                    )),
                    createElementVNode("web-view", utsMapOf("class" to "flex-1", "src" to unref(url)), null, 8, utsArrayOf(
                        "src"
                    )),
                    if (unref(title) == "示例商城") {
                        // Shown only for the shop title. The id "rb" matches the popover's
                        // targetId, which anchors the popover to this button.
                        createVNode(_component_ux_floatbutton, utsMapOf("key" to 0, "id" to "rb", "pos" to "rb", "onClick" to fun(){ click("rb",false) }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createVNode(_component_ux_icon, utsMapOf("type" to "plus", "size" to 18, "color" to "greenyellow"))
                            )
                        }
                        ), "_" to 1), 8, utsArrayOf(
                            "onClick"
                        ))
                    } else {
                        // When the button is hidden, a comment placeholder fills its slot, so the
                        // sibling positions in the fragment stay fixed.
                        createCommentVNode("v-if", true)
                    }
                    ,
                    createVNode(_component_ux_popover, utsMapOf("ref_key" to "uxPopoverRef", "ref" to uxPopoverRef, "targetId" to "rb", "align" to false), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(btns, fun(`val`, idx, __index, _cached): Any {
                                // With four buttons, idx 0 to 2 give true for idx < 3 and get a
                                // border; idx 3, the exit entry, gives false and gets none. Each
                                // cell's onClick is the item's own function.
                                return createVNode(_component_ux_cell, utsMapOf("title" to `val`.name, "border" to (idx < btns.length - 1), "rightArrow" to false, "color" to "white", "iconColor" to "white", "hover" to false, "key" to idx, "onClick" to `val`.click), null, 8, utsArrayOf(
                                    "title",
                                    "border",
                                    "onClick"
                                ))
                            }
                            ), 64 /* STABLE_FRAGMENT */)
                        )
                    }
                    ), "_" to 1), 512 /* NEED_PATCH */)
                ), 64 /* STABLE_FRAGMENT */)
            }
            ;
        }
        ;
        /**
         * Computed on first access, only from the app-wide styles, because the page passes no
         * styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(
                utsArrayOf(), utsArrayOf(
                    GenApp.styles
                )
            )
        }
        /**
         * The empty maps below declare no injections, emits, props or local components for this
         * page.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

/**
 * Wraps the page class into the component definition that the framework uses to create this page.
 */
val GenPagesWebviewWebviewClass = CreateVueComponent(GenPagesWebviewWebview::class.java)
