/*
 * Builds the tab bar's inline style map on each call from the current props, type ref, radius
 * holder and computed color and corner values. Only the "default" type gets the top border, a
 * background color and rounded top corners.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.toString

internal class TabbarStyle(
    private val props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar,
    private val safeAreaHeight: Number,
    private val typeRef: Ref<String>,
    private val radius: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val backgroundColor: ComputedRefImpl<String>,
    private val corner: ComputedRefImpl<Number>
) : Function0<Map<String, Any>> {
    /**
     * Height example: safe area 34, type "special" and radius 30 give 34 + 54 + 30 + 8 = 126,
     * written as "126px"; any other type adds nothing to 34 + 54.
     */
    override fun invoke(): Map<String, Any> {
        val style = Map<String, Any>()
        if (props.fixed) {
            style.set("position", "fixed")
            style.set("bottom", 0)
        }
        // 按照安全区 + 54 + (special是会有特殊按钮，因此需要额外加一个高度) 这样计算
        style.set("height", (safeAreaHeight + 54 + (if (typeRef.value == "special") radius.element + 8 else 0)).toString(10) + "px")
        if (props.border && typeRef.value == "default") {
            style.set("border-top", "0.5px solid " + props.borderColor)
        }
        // The background is left unset while blur is shown; otherwise types other than "default"
        // get transparent.
        if (!props.showBlur) {
            style.set("background-color", "" + if (typeRef.value == "default") {
                backgroundColor.value
            } else "transparent")
        }
        style.set("z-index", props.zIndex)
        if (corner.value > 0 && typeRef.value == "default") {
            style.set("border-top-left-radius", corner.value.toString(10) + "px")
            style.set("border-top-right-radius", corner.value.toString(10) + "px")
        }
        return style
    }
}
