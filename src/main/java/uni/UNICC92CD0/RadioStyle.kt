/*
 * Builds the style map for the radio's box: its size, its corner rounding by shape, and its fill
 * and border colors chosen by checked and disabled state.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class RadioStyle (private val props: GenUniModulesUxFrameComponentsUxRadioUxRadio, private val _shape: ComputedRefImpl<String>, private val checked: Ref<Boolean>, private val _disabled: ComputedRefImpl<Boolean>, private val activeBackgroundColor: ComputedRefImpl<String>, private val activeBorderdColor: ComputedRefImpl<String>, private val backgroundColor: ComputedRefImpl<String>, private val borderdColor: ComputedRefImpl<String>): () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>()
        // Width and height both come from radius, so the box is always square.
        map.set("width", `$ux`.util.addUnit(props.radius))
        map.set("height", `$ux`.util.addUnit(props.radius))
        // Any shape other than "circle" falls back to 4px rounded corners.
        if (_shape.value == "circle") {
            map.set("border-radius", "100px")
        } else {
            map.set("border-radius", "4px")
        }
        // The checked state uses the active colors and the unchecked state uses the plain ones; in
        // either case a disabled radio runs the chosen color through useDisabledColor.
        if (checked.value) {
            map.set("background-color", if (_disabled.value) useDisabledColor(activeBackgroundColor.value) else activeBackgroundColor.value)
            map.set("border-color", if (_disabled.value) useDisabledColor(activeBorderdColor.value) else activeBorderdColor.value)
        } else {
            map.set("background-color", if (_disabled.value) useDisabledColor(backgroundColor.value) else backgroundColor.value)
            map.set("border-color", if (_disabled.value) useDisabledColor(borderdColor.value) else borderdColor.value)
        }
        return map
    }
}
