/*
 * Builds a vertical or horizontal scroll-view that relays its native scroll, refresher and edge
 * events to the parent, and renders the refresher and load-more slots inside wrappers whose
 * data-state attributes follow two local state refs. The scrollTop and scrollLeft props are copied
 * into local refs by watchers, so toTop can write those refs without touching the props. Scroll
 * position is published to descendants as the provided "scrollY" ref and also drives the optional
 * ux-backtop child. Only loadSuccess is exposed; a parent calls it after handling a loadmore
 * event.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.normalizeStyle
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal object GenUniModulesUxFrameComponentsUxListUxListSetup:
    Function2<GenUniModulesUxFrameComponentsUxListUxList, SetupContext, Any> {
    override fun invoke(__props: GenUniModulesUxFrameComponentsUxListUxList, ref1: SetupContext): Any {
        val __expose = ref1.expose
        // Must run during component setup, or the non-null assertion throws.
        val __ins = getCurrentInstance()!!
        val __ctx = __ins.proxy as GenUniModulesUxFrameComponentsUxListUxList
        @Suppress("UNUSED_VARIABLE")
        val _cache = __ins.renderCache
        val backtop = ref<GenUniModulesUxFrameComponentsUxBacktopUxBacktop?>(null)
        // Gives each list instance its own element id, prefixed with "ux-list-".
        val uuid = "ux-list-" + ux.random.uuid()
        val scrollY = ref<Number>(0)
        // 0: idle, 1: pulled past threshold, 2: refreshing
        val refresherState = ref<Number>(0)
        // 0 while loading or idle, 1 after loadSuccess(true).
        val loadMoreState = ref<Number>(0)
        val _scrollTop = ref<Number>(0)
        val _scrollLeft = ref<Number>(0)
        // Descendants receive this same ref, so they see every scrollFn update without further
        // events.
        provide("scrollY", scrollY)
        val direction = computed(fun(): String {
            return __props.direction
        })
        val style = computed(fun(): Map<String, Any> {
            val css = Map<String, Any>()
            css.set("background-color", __props.background)
            return css
        })
        val __scrollTop = computed(fun(): Number {
            return __props.scrollTop
        })
        // The watcher copies the prop only when it changes, and toTop can change the local ref in
        // between.
        watch(__scrollTop, fun() {
            _scrollTop.value = __scrollTop.value
        })
        val __scrollLeft = computed(fun(): Number {
            return __props.scrollLeft
        })
        watch(__scrollLeft, fun() {
            _scrollLeft.value = __scrollLeft.value
        })
        val refresherTriggered = computed(fun(): Boolean {
            return __props.refresherTriggered
        })
        // When the prop turns false the state becomes 3, and pulling leaves it there until restore
        // or abort resets it to 0.
        watch(refresherTriggered, fun(kVal: Boolean) {
            refresherState.value = if (kVal) 2 else 3
        })
        fun scrollFn(e: UniScrollEvent) {
            scrollY.value = e.detail.scrollTop
            if (__props.backtop) {
                // The non-null assertion relies on ux-backtop being mounted, which the render
                // function does only when backtop is set; the button shows once the offset passes
                // 300, for example at 301 but not at 300.
                backtop.value!!.`$callMethod`("setShow", scrollY.value > 300)
            }
            emit(__ins, "scroll", e)
        }
        val scroll = ::scrollFn
        fun scrollendFn(e: UniScrollEvent) {
            emit(__ins, "scrollend", e)
        }
        val scrollend = ::scrollendFn
        fun refresherpullingFn(e: UniRefresherEvent) {
            // Pull distance moves the state only between 0 and 1, so a refresh in progress is not
            // downgraded; if refresherThreshold is 45, dy 60 gives 1 and dy 30 gives 0.
            if (numberEquals(refresherState.value, 0) || numberEquals(refresherState.value, 1)) {
                if (e.detail.dy > __props.refresherThreshold) {
                    refresherState.value = 1
                } else {
                    refresherState.value = 0
                }
            }
            emit(__ins, "refresherpulling", e)
        }
        val refresherpulling = ::refresherpullingFn
        fun refresherrefreshFn(e: UniRefresherEvent) {
            refresherState.value = 2
            emit(__ins, "refresherrefresh", e)
        }
        val refresherrefresh = ::refresherrefreshFn
        fun refresherrestoreFn(e: UniRefresherEvent) {
            emit(__ins, "refresherrestore", e)
            // The return to idle waits 50 ms after the event is emitted.
            setTimeout(fun() {
                refresherState.value = 0
            }, 50)
        }
        val refresherrestore = ::refresherrestoreFn
        fun refresherabortFn(e: UniRefresherEvent) {
            emit(__ins, "refresherabort", e)
            setTimeout(fun() {
                refresherState.value = 0
            }, 50)
        }
        val refresherabort = ::refresherabortFn
        fun scrolltoupperFn(e: UniScrollToUpperEvent) {
            emit(__ins, "scrolltoupper", e)
        }
        val scrolltoupper = ::scrolltoupperFn
        fun scrolltolowerFn(e: UniScrollToLowerEvent) {
            // The state is cleared to 0 before loadmore is emitted, and loadmore goes out ahead of
            // scrolltolower.
            if (__props.loadmoreEnabled) {
                loadMoreState.value = 0
                emit(__ins, "loadmore", e)
            }
            emit(__ins, "scrolltolower", e)
        }
        val scrolltolower = ::scrolltolowerFn
        fun loadSuccessFn(bool: Boolean) {
            // true gives 1, false gives 0.
            loadMoreState.value = if (bool) 1 else 0
        }
        val loadSuccess = ::loadSuccessFn
        // Set to -1 first so that the following reset to 0 is always seen as a change
        fun toTopFn() {
            if (direction.value == "vertical") {
                _scrollTop.value = -1
                nextTick(fun() {
                    _scrollTop.value = 0
                })
            } else {
                _scrollLeft.value = -1
                nextTick(fun() {
                    _scrollLeft.value = 0
                })
            }
        }
        val toTop = ::toTopFn
        __expose(utsMapOf(
            "loadSuccess" to loadSuccess
        ))
        // The render function reads the refs on each call, so any state change re-renders the
        // wrapper data-state values.
        return fun(): Any? {
            val _component_ux_backtop = resolveEasyComponent("ux-backtop", GenUniModulesUxFrameComponentsUxBacktopUxBacktopClass)
            return createElementVNode("scroll-view", utsMapOf(
                "id" to uuid,
                "class" to "ux-list",
                "style" to normalizeStyle(style.value),
                "direction" to direction.value,
                "scroll-top" to _scrollTop.value,
                "scroll-left" to _scrollLeft.value,
                "refresher-triggered" to refresherTriggered.value,
                "onRefresherpulling" to refresherpulling,
                "onRefresherrefresh" to refresherrefresh,
                "onRefresherrestore" to refresherrestore,
                "onRefresherabort" to refresherabort,
                "onScrolltoupper" to scrolltoupper,
                "onScrolltolower" to scrolltolower,
                "onScroll" to scroll,
                "onScrollend" to scrollend
            ), utsArrayOf(
                createElementVNode("view", utsMapOf(
                    "slot" to "refresher",
                    "class" to "ux-list__refresher",
                    "data-state" to refresherState.value
                ), utsArrayOf(
                    renderSlot(__ctx.`$slots`, "refresher")
                )),
                renderSlot(__ctx.`$slots`, "default"),
                createElementVNode("view", utsMapOf(
                    "class" to "ux-list__loadmore",
                    "data-state" to loadMoreState.value
                ), utsArrayOf(
                    renderSlot(__ctx.`$slots`, "loadmore")
                )),
                if (__ctx.backtop) {
                    // The ref_key binding fills the backtop ref that scrollFn calls setShow on,
                    // and a click scrolls back to the start.
                    createVNode(_component_ux_backtop, utsMapOf(
                        "ref_key" to "backtop",
                        "ref" to backtop,
                        "onClick" to toTop
                    ))
                } else {
                    // A comment placeholder stands in for the absent button so that the children
                    // keep their positions.
                    createCommentVNode("v-if", true)
                }
            ))
        }
    }
    /**
     * Spreads the varargs into the instance emit, so each listener gets the native event as its
     * argument.
     */
    private fun emit(instance: ComponentInternalInstance, event: String, vararg args: Any?) {
        instance.emit(event, *args)
    }
}
