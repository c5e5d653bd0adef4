/*
 * Builds the virtual node tree for the list component: a native list-view whose attributes come
 * from the props object, computed refs and scroll refs, and whose events go to the handler
 * functions it was given. Inside it sit a header cell, one cell per list entry, the default slot,
 * a footer cell, load-more and placeholder cells, and a refresher cell when refreshing is enabled.
 * A fixed-position view beside the list holds the back-to-top component. Each invoke resolves the
 * child components and unwraps the refs afresh, so every render sees current values.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

/**
 * Refs and computed refs are unwrapped on each render, while the KFunction handlers are bound to
 * the list-view events unchanged.
 */
class ListRender(
  val myId: String,
  val style: ComputedRefImpl<Map<String, Any>>,
  val direction: ComputedRefImpl<String>,
  val ctx: GenUniModulesUxFrameComponentsUxListUxList,
  val scrollTop: Ref<Number>,
  val scrollLeft: Ref<Number>,
  val refresherTriggered: ComputedRefImpl<Boolean>,
  val refresherpulling: KFunction<Unit>,
  val refresherrefresh: KFunction<Unit>,
  val refresherrestore: KFunction<Unit>,
  val refresherabort: KFunction<Unit>,
  val scrolltoupper: KFunction<Unit>,
  val scrolltolower: KFunction<Unit>,
  val scroll: KFunction<Unit>,
  val scrollend: KFunction<Unit>,
  val uxBacktopRef: Ref<GenUniModulesUxFrameComponentsUxBacktopUxBacktop?>,
  val toTop: KFunction<Unit>,
  val loadmoreState: Ref<Number>,
  val refresherState: Ref<Number>
) : () -> VNode {
  override fun invoke(): VNode {
    // Components are looked up by tag on every render; the single ux-list-item component serves
    // the header, each row, footer, load-more, placeholder and refresher cells.
    val _component_ux_list_item = resolveEasyComponent("ux-list-item", GenUniModulesUxFrameComponentsUxListItemUxListItemClass)
    val _component_ux_loadmore = resolveEasyComponent("ux-loadmore", GenUniModulesUxFrameComponentsUxLoadmoreUxLoadmoreClass)
    val _component_ux_placeholder = resolveEasyComponent("ux-placeholder", GenUniModulesUxFrameComponentsUxPlaceholderUxPlaceholderClass)
    val _component_ux_refresher = resolveEasyComponent("ux-refresher", GenUniModulesUxFrameComponentsUxRefresherUxRefresherClass)
    val _component_ux_backtop = resolveEasyComponent("ux-backtop", GenUniModulesUxFrameComponentsUxBacktopUxBacktopClass)
    // The outer fragment is stable (64) because its two children never change in number or order;
    // on list-view only the names listed after flag 44 are diffed as dynamic props.
    // refresher-default-style is fixed to "none", and the cell with slot "refresher" below
    // supplies the refresher content. Header and footer carry string refs and flag 512 so those
    // refs stay patched; the row fragment is a keyed fragment (128); cells typed 9998 and 9999 are
    // separate fixed cells after the footer.
    return createElementVNode(Fragment, null, utsArrayOf(
      createElementVNode("list-view", utsMapOf("id" to myId, "class" to "ux-list", "style" to normalizeStyle(unref(style)), "direction" to unref(direction), "associative-container" to ctx.associativeContainer, "bounces" to ctx.bounces, "upper-threshold" to ctx.upperThreshold, "lower-threshold" to ctx.lowerThreshold, "scroll-top" to unref(scrollTop), "scroll-left" to unref(scrollLeft), "scroll-into-view" to ctx.scrollIntoView, "scroll-with-animation" to ctx.scrollWithAnimation, "refresher-enabled" to ctx.refresherEnabled, "refresher-threshold" to ctx.refresherThreshold, "refresher-max-drag-distance" to ctx.refresherMaxDragDistance, "refresher-default-style" to "none", "refresher-background" to ctx.refresherBackground, "refresher-triggered" to unref(refresherTriggered), "show-scrollbar" to ctx.showScrollbar, "custom-nested-scroll" to ctx.customNestedScroll, "onRefresherpulling" to refresherpulling, "onRefresherrefresh" to refresherrefresh, "onRefresherrestore" to refresherrestore, "onRefresherabort" to refresherabort, "onScrolltoupper" to scrolltoupper, "onScrolltolower" to scrolltolower, "onScroll" to scroll, "onScrollend" to scrollend), utsArrayOf(
        createVNode(_component_ux_list_item, utsMapOf("ref" to "cell-header", "id" to "cell-header"), utsMapOf("default" to withSlotCtx(ListHeaderSlot(ctx)), "_" to 3), 512),
        createElementVNode(Fragment, null, RenderHelpers.renderList(ctx.list, ListItemRenderer(_component_ux_list_item, ctx)), 128),
        renderSlot(ctx.`$slots`, "default"),
        createVNode(_component_ux_list_item, utsMapOf("ref" to "cell-footer", "id" to "cell-footer"), utsMapOf("default" to withSlotCtx(ListFooterSlot(ctx)), "_" to 3), 512),
        createVNode(_component_ux_list_item, utsMapOf("type" to 9998), utsMapOf("default" to withSlotCtx(LoadmoreSlot(ctx, _component_ux_loadmore, loadmoreState)), "_" to 1)),
        createVNode(_component_ux_list_item, utsMapOf("type" to 9999), utsMapOf("default" to withSlotCtx(PlaceholderSlot(ctx, _component_ux_placeholder)), "_" to 1)),
        if (isTrue(ctx.refresherEnabled)) {
          // Key 0 sets this cell apart from the comment node of the other branch; flag 8 with
          // "style" marks style as its only dynamic prop, pinned to full width.
          createVNode(_component_ux_list_item, utsMapOf("key" to 0, "slot" to "refresher", "type" to 10000, "style" to normalizeStyle(utsMapOf("width" to "100%"))), utsMapOf("default" to withSlotCtx(RefresherSlot(_component_ux_refresher, ctx, refresherState)), "_" to 1), 8, utsArrayOf(
            "style"
          ))
        } else {
          // The comment node keeps the number and positions of list-view children constant when
          // the refresher is off.
          createCommentVNode("v-if", true)
        }
      ), 44 /* PROPS, STYLE, NEED_HYDRATION */, utsArrayOf(
        "direction",
        "associative-container",
        "bounces",
        "upper-threshold",
        "lower-threshold",
        "scroll-top",
        "scroll-left",
        "scroll-into-view",
        "scroll-with-animation",
        "refresher-enabled",
        "refresher-threshold",
        "refresher-max-drag-distance",
        "refresher-background",
        "refresher-triggered",
        "show-scrollbar",
        "custom-nested-scroll"
      )),
      createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("position" to "fixed"))), utsArrayOf(
        if (isTrue(ctx.backtop && (ctx.`$slots`["backtop"] == null))) {
          // Used when backtop is on and no "backtop" slot is given, so the component shows its own
          // content; both branches bind the same uxBacktopRef and toTop click handler, and keys 0
          // and 1 make switching between them remount rather than patch.
          createVNode(_component_ux_backtop, utsMapOf("key" to 0, "ref_key" to "uxBacktopRef", "ref" to uxBacktopRef, "onClick" to toTop), null, 512)
        } else {
          createCommentVNode("v-if", true)
        },
        if (isTrue(ctx.backtop && ctx.`$slots`["backtop"] != null)) {
          // Same component with the caller's backtop slot forwarded as its content; at most one of
          // the two conditions can hold at once.
          createVNode(_component_ux_backtop, utsMapOf("key" to 1, "ref_key" to "uxBacktopRef", "ref" to uxBacktopRef, "onClick" to toTop), utsMapOf("default" to withSlotCtx(BacktopSlot(ctx)), "_" to 3), 512)
        } else {
          createCommentVNode("v-if", true)
        }
      ), 4 /* STYLE */)
    ), 64 /* STABLE_FRAGMENT */)
  }
}
