/*
 * Builds the style map for the inner text field: alignment, text colour, font size, padding and
 * cursor. The map is assembled from two-element pairs, each holding a CSS property name and its
 * value. The values come from the props and from three computed refs passed in from outside: the
 * normal font colour, the disabled font colour and the font size.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map
import io.dcloud.uts._uA

internal class UxInputInputStyle(private val props: GenUniModulesUxFrameComponentsUxInputUxInput, private val fontDisabledColor: ComputedRefImpl<String>, private val fontColor: ComputedRefImpl<String>, private val fontSize: ComputedRefImpl<Number>): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        // In the padding value, top and bottom take vPadding and left and right take hPadding,
        // following CSS top-right-bottom-left order.
        return Map(
            _uA(
                _uA(
                    "text-align",
                    this.props.align
                ),
                _uA(
                    "color",
                    if (this.props.disabled) {
                        // A disabled input uses the brightened colour and a not-allowed cursor; an
                        // enabled one uses the normal colour and a pointer cursor.
                        this.fontDisabledColor.value
                    } else {
                        this.fontColor.value
                    }
                ),
                _uA(
                    "font-size",
                    `$ux`.util.addUnit(this.fontSize.value)
                ),
                _uA(
                    "padding",
                    ("" + `$ux`.util.addUnit(this.props.vPadding) + " " + `$ux`.util.addUnit(this.props.hPadding) + " " + `$ux`.util.addUnit(this.props.vPadding) + " " + `$ux`.util.addUnit(this.props.hPadding))
                ),
                _uA(
                    "cursor",
                    if (this.props.disabled) {
                        "not-allowed"
                    } else {
                        "pointer"
                    }
                )
            )
        )
    }
}
