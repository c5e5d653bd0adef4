/*
 * Builds a tabbed page where a tabs-swiper component holds one swiper item per tab, and each item
 * holds a long-list page. The setup function keeps the active tab index, the tab list and a
 * reference to the list pages, then returns the render function. When the swiper asks for data, or
 * the user pulls down to refresh, the call goes by tab index to that list page's loadData or
 * refreshData method. Only the swiper's change event updates tabIndex, so a pull-down refreshes
 * whichever page that event last selected.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.stopPullDownRefresh
import io.dcloud.uniapp.framework.onPullDownRefresh
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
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
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesIndexComponentPlayground: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var emits: Map<String, Any?> = utsMapOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        // The style list is empty, so the page adds no styles of its own.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            normalizeCssStyles(
                utsArrayOf<Map<String, Map<String, Map<String, Any?>>>>(
                    
                )
             as UTSArray<Map<String, Map<String, Map<String, Any?>>>>)
         }
        // Runs once per instance, and the returned closure reads the refs on each re-render, so
        // the page state lives in this closure and not in class fields.
        var setup = fun(__props: GenPagesIndexComponentPlayground): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy!! as GenPagesIndexComponentPlayground
            val __renderCache = __ins.renderCache
            // Starts at 0, which is also passed as default-tab-index, so the first tab is active
            // at start; it is the only one with preload set to true.
            val tabIndex = ref<Number>(0)
            // 定义标签数据
            val tabs = ref(utsArrayOf(
                TabsSwiperItem(1, "dongman", "动漫游戏", true),
                TabsSwiperItem(2, "juqing", "剧情", false),
                TabsSwiperItem(4, "qihuan", "奇幻", false),
                TabsSwiperItem(5, "nanxingxiang", "男性向", false),
                TabsSwiperItem(6, "nvxingxiang", "女性向", false),
                TabsSwiperItem(7, "qita", "其他", false)
            ))
            // Typed as one element, but the list page in the render list sets it with ref_for, so
            // it holds an array of list page components and the handlers cast it that way.
            val longPageRef = ref<UniElement?>(null)
            // Handler for the swiper's loadData event: index picks a list page from that array,
            // and loadData is called on it with no argument.
            val loadData = fun(index: Number) {
                @Suppress("UNCHECKED_CAST")
                (longPageRef.value as UTSArray<VueComponent>)[index].`$callMethod`("loadData", null)
            }
            // This is the only state change on a tab switch, and the pull-down refresh below reads
            // this value.
            val onSwiperChange = fun(index: Number) {
                tabIndex.value = index
            }
            // Passes a callback to refreshData so the pull-down indicator stops only when that
            // page calls back; after a switch to index 1, a pull-down refreshes the 剧情 list page.
            onPullDownRefresh(fun(){
                @Suppress("UNCHECKED_CAST")
                (longPageRef.value as UTSArray<VueComponent>)[tabIndex.value].`$callMethod`("refreshData", fun() {
                    stopPullDownRefresh()
                })
            })
            return fun(): Any? {
                val _component_tabs_swiper = resolveEasyComponent("tabs-swiper", GenComponentsTabsSwiperTabsSwiperClass)
                // unref unwraps the refs so the swiper gets plain values, and the trailing key
                // list names the props that can change between renders.
                return createVNode(_component_tabs_swiper, utsMapOf("default-tab-index" to unref(tabIndex), "tabs" to unref(tabs), "onLoadData" to loadData, "onChange" to onSwiperChange, "show-search-icon" to true), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(tabs), fun(item: TabsSwiperItem, index: Number, __index: Number, _cached: Any?): Any {
                            // Keyed by the tab's position; each page gets its tab's type and
                            // preload flag, so only the first page preloads.
                            return createElementVNode("swiper-item", utsMapOf("class" to "flex-1", "key" to index), utsArrayOf(
                                createVNode(unref(GenComponentsTabsSwiperLongListPageClass), utsMapOf("ref_for" to true, "ref_key" to "longPageRef", "ref" to longPageRef, "type" to item.type, "preload" to item.preload), null, 8 /* PROPS */, utsArrayOf("type", "preload"))
                            ))
                        }), 128 /* KEYED_FRAGMENT */)
                    )
                }), "_" to 1 /* STABLE */), 8 /* PROPS */, utsArrayOf("default-tab-index", "tabs"))
            }
        }
        ;
    }
}

/**
 * Registered factory used to create instances of this page component.
 */
val GenPagesIndexComponentPlaygroundClass = CreateVueComponent(GenPagesIndexComponentPlayground::class.java)
