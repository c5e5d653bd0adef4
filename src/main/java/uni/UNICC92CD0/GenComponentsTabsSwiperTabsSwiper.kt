// The 广场 tab's tabs-swiper (components/tabs-swiper/tabs-swiper): a row of category tabs over a swiper whose items
// come from the default slot, plus the search icon. Written from its caller GenPagesIndexComponentPlayground
// (props default-tab-index, tabs, show-search-icon; events loadData(index) and change(index)).
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsTabsSwiperTabsSwiper : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // Tabs marked preload load themselves; the first tab shown asks for its data if it is not one of them.
        onMounted(fun() {
            // Preload tabs are marked as loaded before the first switchTab, so the default tab
            // emits no loadData if it is one of them. It still emits change.
            this.tabs.forEach { if (it.preload) this.loaded.push(it.id) }
            // An out-of-range defaultTabIndex makes switchTab return early. Nothing is emitted and
            // currentIndex stays at 0.
            this.switchTab(this.defaultTabIndex)
        }, __ins)
    }
    open var defaultTabIndex: Number by `$props`
    open var tabs: UTSArray<TabsSwiperItem> by `$props`
    open var showSearchIcon: Boolean by `$props`
    open var currentIndex: Number by `$data`
    /** ids of the tabs whose page has been asked to load. */
    open var loaded: UTSArray<Number> by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("currentIndex" to 0, "loaded" to UTSArray<Number>())
    }
    /** Shows tab index: its page loads on first view (loadData), and the parent follows the swiper (change). */
    open fun switchTab(index: Number) {
        // A negative index, or one at or past tabs.length, is ignored. With an empty tabs array no
        // event is ever emitted.
        if (index.toInt() < 0 || index.toInt() >= this.tabs.length.toInt()) return
        this.currentIndex = index
        val id = this.tabs[index].id
        // loaded holds tab ids, not indexes, so loadData fires at most once per id. If two tabs
        // share an id, only the first one shown emits it.
        if (this.loaded.indexOf(id).toInt() < 0) {
            this.loaded.push(id)
            this.`$emit`("loadData", index)
        }
        // change fires on every call, even when index is already the current one.
        this.`$emit`("change", index)
    }
    open fun openSearch() {
        navigateTo(NavigateToOptions(url = "/pages/searchPage/searchPage"))
    }
    override fun `$render`(): Any? {
        val cur = this.currentIndex.toInt()
        // The swiper shows one item at a time: the others are hidden.
        val items = renderSlot(this.`$slots`, "default")
        // n counts swiper-item nodes in slot order, including those inside Fragments from v-for,
        // so the nth item lines up with tab n. With cur = 1 and three items, items 0 and 2 are
        // hidden.
        var n = 0
        fun mark(v: Any?) {
            if (v !is VNode) return
            if (v.type == "swiper-item") {
                // The hidden item's style prop is replaced with display none, so any style the
                // slot gave that item is lost while it is hidden.
                if (n++ != cur) v.props = (v.props ?: emptyMap()) + ("style" to normalizeStyle(utsMapOf("display" to "none")))
            } else if (v.type === Fragment) (v.children as? List<*>)?.forEach { mark(it) }
        }
        mark(items)
        return createElementVNode("view", utsMapOf("class" to "tabs-swiper"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "tabs-bar"), utsArrayOf(
                createElementVNode("scroll-view", utsMapOf("class" to "tabs-scroll", "scroll-x" to true, "show-scrollbar" to false), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(this.tabs, fun(tab: TabsSwiperItem, index: Number, _i: Number, _c: Any?): Any {
                        // Each row captures its own index. Tapping the active tab calls switchTab
                        // again and re-emits change.
                        return createElementVNode("view", utsMapOf("key" to tab.id, "class" to (if (index.toInt() == cur) "tab tab-active" else "tab"), "onClick" to fun() { this.switchTab(index) }), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to (if (index.toInt() == cur) "tab-text tab-text-active" else "tab-text")), toDisplayString(tab.name), 1)
                        ))
                    }), 128)
                )),
                if (this.showSearchIcon) createElementVNode("view", utsMapOf("class" to "search-icon", "onClick" to fun() { this.openSearch() }), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "iconfont search-icon-text"), toDisplayString("\uE606"))
                )) else createCommentVNode("v-if", true)
            )),
            createElementVNode("swiper", utsMapOf("class" to "swiper", "current" to cur), utsArrayOf(items))
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("tabs-swiper" to padStyleMapOf(utsMapOf("flex" to 1)), "tabs-bar" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "height" to 44)), "tabs-scroll" to padStyleMapOf(utsMapOf("flex" to 1, "flexDirection" to "row")), "tab" to padStyleMapOf(utsMapOf("paddingLeft" to 12, "paddingRight" to 12, "justifyContent" to "center")), "tab-text" to padStyleMapOf(utsMapOf("fontSize" to 15, "color" to "#999999")), "tab-text-active" to padStyleMapOf(utsMapOf("color" to "#FFFFFF", "fontWeight" to "bold")), "search-icon" to padStyleMapOf(utsMapOf("width" to 44, "alignItems" to "center")), "search-icon-text" to padStyleMapOf(utsMapOf("fontSize" to 20, "color" to "#FFFFFF")), "swiper" to padStyleMapOf(utsMapOf("flex" to 1)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("loadData" to null, "change" to null)
        /**
         * Without props the component has no tabs, starts at index 0 and hides the search icon.
         */
        var props = normalizePropsOptions(utsMapOf("defaultTabIndex" to utsMapOf("type" to "Number", "default" to 0), "tabs" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<TabsSwiperItem> { return utsArrayOf() }), "showSearchIcon" to utsMapOf("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf("defaultTabIndex", "tabs", "showSearchIcon")
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}

val GenComponentsTabsSwiperTabsSwiperClass = CreateVueComponent(GenComponentsTabsSwiperTabsSwiper::class.java)
