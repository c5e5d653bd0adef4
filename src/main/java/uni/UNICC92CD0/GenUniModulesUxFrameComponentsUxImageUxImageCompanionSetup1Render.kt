/*
 * Returns the render function for the image component. A root view carries the merged style and
 * the click handler, and it wraps a native image followed by four optional layers: loading, error,
 * mask and ux-svg. When src holds inline SVG markup, the image shows svgPng instead of src. Each
 * layer is built only when its flags, or the presence of a default slot, allow it. Every call
 * re-reads the refs and computed values, so changes to them are picked up on the next render.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

/**
 * @description 进行组件片段绘制
 */
internal fun GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1Render(
    style: ComputedRefImpl<Map<String, Any>>,
    ctx: GenUniModulesUxFrameComponentsUxImageUxImage,
    click: KFunction<Unit>,
    myId: String,
    isSvg: ComputedRefImpl<Boolean>,
    svgPng: Ref<String>,
    error: KFunction<Unit>,
    load: KFunction<Unit>,
    isLoading: Ref<Boolean>,
    isError: Ref<Boolean>,
    maskStyle: ComputedRefImpl<String>,
    isLoadSvg: Ref<Boolean>,
    svgError: KFunction<Unit>,
    svgLoad: KFunction<Unit>
): () -> VNode = fun(): VNode {
    // The components are resolved on every render. The three results feed the loading slot
    // fallback, the error slot fallback and the SVG layer.
    val _component_ux_loading = resolveEasyComponent("ux-loading", GenUniModulesUxFrameComponentsUxLoadingUxLoadingClass)
    val _component_ux_icon = resolveEasyComponent("ux-icon", GenUniModulesUxFrameComponentsUxIconUxIconClass)
    val _component_ux_svg = resolveEasyComponent("ux-svg", GenUniModulesUxFrameComponentsUxSvgUxSvgClass)
    // normalizeStyle merges the array in order, so any key set in xstyle overrides the same key
    // from the computed style.
    return createElementVNode("view", utsMapOf("class" to "ux-image", "style" to normalizeStyle(utsArrayOf<Any>(
        style.value,
        ctx.xstyle
    )), "onClick" to click), utsArrayOf(
        createElementVNode("image", utsMapOf("id" to myId, "class" to "ux-image__img", "src" to if (isSvg.value) {
            // For inline SVG, the image shows svgPng rather than the raw markup held in src.
            svgPng.value
        } else {
            ctx.src
        }, "mode" to ctx.mode, "fade-show" to ctx.fade, "onError" to error, "onLoad" to load), null, 40, utsArrayOf(
            "src",
            "mode",
            "fade-show"
        )),
        if (isTrue(ctx.showLoading && isLoading.value)) {
            // This layer appears only while showLoading is on and a load is pending. A caller's
            // loading slot replaces the ux-loading fallback.
            createElementVNode("view", utsMapOf("key" to 0, "class" to "ux-image__loading"), utsArrayOf(
                renderSlot(ctx.`$slots`, "loading", UTSJSONObject(), GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1Render3Loading(_component_ux_loading, ctx))
            ))
        } else {
            // When a layer is hidden, a v-if comment node takes its place, so the order of the
            // siblings stays the same.
            createCommentVNode("v-if", true)
        },
        if (isTrue(ctx.showError && isError.value)) {
            // This layer appears only while showError is on and the last load failed. A caller's
            // error slot replaces the grey ux-icon fallback.
            createElementVNode("view", utsMapOf("key" to 1, "class" to "ux-image__error"), utsArrayOf(
                renderSlot(ctx.`$slots`, "error", UTSJSONObject(), GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1Render3Error(_component_ux_icon, ctx))
            ))
        } else {
            createCommentVNode("v-if", true)
        },
        if (ctx.`$slots`["default"] != null) {
            // The mask layer exists only when a default slot was passed, and it is styled by
            // maskStyle. Keys 0 to 3 keep the four optional layers distinct.
            createElementVNode("view", utsMapOf("key" to 2, "class" to "ux-image__mask", "style" to normalizeStyle(maskStyle.value)), utsArrayOf(
                renderSlot(ctx.`$slots`, "default")
            ), 4 /* STYLE */)
        } else {
            createCommentVNode("v-if", true)
        },
        if (isTrue(isSvg.value && isLoadSvg.value)) {
            // The ux-svg layer receives the raw src markup. It appears only while src is inline
            // SVG and isLoadSvg is true; the image error handler clears that flag.
            createVNode(_component_ux_svg, utsMapOf("key" to 3, "class" to "ux-image__svg", "src" to ctx.src, "onError" to svgError, "onLoad" to svgLoad), null, 8, utsArrayOf(
                "src"
            ))
        } else {
            createCommentVNode("v-if", true)
        }
    ), 4 /* STYLE */)
}
