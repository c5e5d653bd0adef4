/*
 * Builds the colour picker's virtual node tree: a drawer component whose drawer slot renders the
 * picker panel and whose default slot renders the clickable trigger. The constructor gathers every
 * ref, computed style and handler the panel needs and hands them, in a fixed positional order, to
 * DrawerSlotRenderer, so adding or reordering a field means matching that constructor's parameters
 * exactly. The drawer instance is written back into uxDrawerRef, the same ref that ClickHandler
 * and CloseHandler receive, so the drawer is reachable through it once this tree is mounted.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

// Renders the top drawer holding the picker panel, with the trigger content as its default slot.
class PickerDrawerRenderer(
    private val uxDrawerRef: Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>,
    private val pickerHeight: ComputedRefImpl<Number>,
    private val props: GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker,
    private val onMaskClose: KFunction<Unit>,
    private val style: ComputedRefImpl<Map<String, Any?>>,
    private val titleBorder: ComputedRefImpl<Map<String, Any?>>,
    private val titleStyle: ComputedRefImpl<Map<String, Any?>>,
    private val cancelStyle: ComputedRefImpl<Map<String, Any?>>,
    private val confirmBorder: ComputedRefImpl<Map<String, Any?>>,
    private val confirmStyle: ComputedRefImpl<Map<String, Any?>>,
    private val paletteRef: Ref<UniElement?>,
    private val paletteStyle: ComputedRefImpl<Map<String, Any?>>,
    private val touchstart: KFunction<Unit>,
    private val touchmove: KFunction<Unit>,
    private val touchend: KFunction<Unit>,
    private val touchstartPc: KFunction<Unit>,
    private val touchmovePc: KFunction<Unit>,
    private val touchendPc: KFunction<Unit>,
    private val pointStyle: ComputedRefImpl<Map<String, Any?>>,
    private val alphaStyle: ComputedRefImpl<Map<String, Any?>>,
    private val colorRef: Ref<UniElement?>,
    private val touchstart_color: KFunction<Unit>,
    private val touchmove_color: KFunction<Unit>,
    private val touchend_color: KFunction<Unit>,
    private val touchstartPc_color: KFunction<Unit>,
    private val touchmovePc_color: KFunction<Unit>,
    private val touchendPc_color: KFunction<Unit>,
    private val colorLeft: Ref<Number?>,
    private val alphaRef: Ref<UniElement?>,
    private val touchstart_alpha: KFunction<Unit>,
    private val touchmove_alpha: KFunction<Unit>,
    private val touchend_alpha: KFunction<Unit>,
    private val touchstartPc_alpha: KFunction<Unit>,
    private val touchmovePc_alpha: KFunction<Unit>,
    private val touchendPc_alpha: KFunction<Unit>,
    private val dragAlphaStyle: ComputedRefImpl<Map<String, Any?>>,
    private val alphaLeft: Ref<Number?>,
    private val modeStyle: ComputedRefImpl<Map<String, Any?>>,
    private val showHex: Ref<Boolean?>,
    private val focusStyle: KFunction<Map<String, Any?>>,
    private val hexFocus: Ref<Boolean?>,
    private val hexStyle: ComputedRefImpl<Map<String, Any?>>,
    private val hex: Ref<String?>,
    private val hexInput: KFunction<Unit>,
    private val rgbaRFocus: Ref<Boolean?>,
    private val rgba: Ref<RGBA>,
    private val rgbaGFocus: Ref<Boolean?>,
    private val rgbaBFocus: Ref<Boolean?>,
    private val rgbaAFocus: Ref<Boolean?>,
    private val cancelBtnStyle: ComputedRefImpl<Map<String, Any?>>,
    private val cancelTextStyle: ComputedRefImpl<Map<String, Any?>>,
    private val confirmBtnStyle: ComputedRefImpl<Map<String, Any?>>,
    private val confirmTextStyle: ComputedRefImpl<Map<String, Any?>>,
    private val close: KFunction<Unit>,
    private val onConfirm: KFunction<Unit>,
    private val rgbaInput: KFunction<Unit>,
    private val setPrefabColor: KFunction<Unit>,
    private val click: KFunction<Unit>,
) : () -> Any? {
    // Runs on each render of the owning component, so both slot renderers are rebuilt with the
    // same captured refs every time; pickerHeight is read here, so a change to it leads to a fresh
    // render of this tree.
    override fun invoke(): Any? {
        // The icon component is resolved before the drawer because the drawer slot renderer takes
        // it as an argument rather than resolving it itself.
        val _component_ux_icon = resolveEasyComponent("ux-icon", GenUniModulesUxFrameComponentsUxIconUxIconClass)
        // The props map binds the drawer into uxDrawerRef through ref_key and ref, opens it from
        // the top with no border, and routes its close event to onMaskClose. Height is the
        // computed picker height in pixels, so 420 becomes 420px, and toString(10) keeps it in
        // decimal. touchable, opacity and maskClose pass straight through from the picker's props.
        // Each slot is wrapped in withSlotCtx so it renders in this component's context, and the
        // trailing array names the four props whose values come from reactive sources and may
        // change between renders.
        return createVNode(resolveEasyComponent("ux-drawer", GenUniModulesUxFrameComponentsUxDrawerUxDrawerClass),
            utsMapOf(
                "ref_key" to "uxDrawerRef",
                "ref" to uxDrawerRef,
                "direction" to "top",
                "height" to (unref(pickerHeight).toString(10) + "px"),
                "touchable" to props.touchable,
                "opacity" to props.opacity,
                "maskClose" to props.maskClose,
                "border" to false,
                "onClose" to onMaskClose
            ), utsMapOf(
                "drawer" to withSlotCtx(DrawerSlotRenderer(
                    style, titleBorder, props, titleStyle, cancelStyle, confirmBorder, confirmStyle,
                    _component_ux_icon, paletteRef, paletteStyle, touchstart, touchmove, touchend, touchstartPc, touchmovePc, touchendPc,
                    pointStyle, alphaStyle,
                    colorRef, touchstart_color, touchmove_color, touchend_color, touchstartPc_color, touchmovePc_color, touchendPc_color, colorLeft,
                    alphaRef, touchstart_alpha, touchmove_alpha, touchend_alpha, touchstartPc_alpha, touchmovePc_alpha, touchendPc_alpha,
                    dragAlphaStyle, alphaLeft,
                    modeStyle, showHex, focusStyle,
                    hexFocus, hexStyle, hex, hexInput,
                    rgbaRFocus, rgba, rgbaGFocus, rgbaBFocus, rgbaAFocus,
                    cancelBtnStyle, cancelTextStyle, confirmBtnStyle, confirmTextStyle,
                    close, onConfirm, rgbaInput, setPrefabColor
                )),
                "default" to withSlotCtx(ClickableSlotRenderer(
                    props, click
                )),
                "_" to 3
            ), 8, utsArrayOf(
                "height",
                "touchable",
                "opacity",
                "maskClose"
            ))
    }
}
