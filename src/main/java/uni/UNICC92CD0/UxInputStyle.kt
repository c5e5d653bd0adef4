/*
 * Builds the outer container style: a background colour chosen by disabled state, then borders and
 * a radius, with margin and padding merged in by xStyle. The base border is first drawn in the
 * background colour, so it matches the fill. It is then replaced with borderColor for a surround
 * border, a bottom border, or a focused input with focusBorder set.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts.toString_number_nullable

internal class UxInputStyle(private val props: GenUniModulesUxFrameComponentsUxInputUxInput, private val backgroundDisabledColor: ComputedRefImpl<String>, private val backgroundColor: ComputedRefImpl<String>, private val focused: Ref<Boolean>, private val borderColor: ComputedRefImpl<String>): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val styleObject = Map<String, Any>(
            _uA(
                _uA(
                    "background-color",
                    if (this.props.disabled) {
                        this.backgroundDisabledColor.value
                    } else {
                        this.backgroundColor.value
                    }
                )
            )
        )
        // The value is read back from the map and converted to a string before being appended. A
        // "bottom" border gets only a bottom edge; any other value gets a full border.
        if (this.props.border == "bottom") {
            styleObject.set("border-bottom", "1px solid " + toString_number_nullable(styleObject["background-color"], 10))
        } else {
            styleObject.set("border", "1px solid " + toString_number_nullable(styleObject["background-color"], 10))
        }
        // A focused input with focusBorder gets the theme/border colour all around
        if (this.props.border == "surround" || this.focused.value && this.props.focusBorder) {
            styleObject.set("border", "1px solid " + this.borderColor.value)
        } else if (this.props.border == "bottom" || this.focused.value && this.props.focusBorder) {
            // Reached for a "bottom" border when the input is not focused with focusBorder, so
            // only the bottom edge is recoloured; other unfocused shapes keep the
            // background-coloured border.
            styleObject.set("border-bottom", "1px solid " + this.borderColor.value)
        }
        // The circle shape passes 100 to addUnit for the radius; every other shape uses the
        // borderRadius prop.
        styleObject.set("border-radius", ("" + if (this.props.shape == "circle") {
            `$ux`.util.addUnit(100)
        } else {
            `$ux`.util.addUnit(this.props.borderRadius)
        }))
        // xStyle receives the built map together with the margin and padding shorthands and their
        // per-side props, and its result is the final style.
        return `$ux`.util.xStyle(styleObject, this.props.margin, this.props.mt, this.props.mr, this.props.mb, this.props.ml, this.props.padding, this.props.pt, this.props.pr, this.props.pb, this.props.pl)
    }
}
