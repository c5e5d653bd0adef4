/*
 * Builds the keyboard's inline style map from the computed height and background color plus the
 * radius prop. The radius is applied to the two top corners only.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map
import io.dcloud.uts.toString

internal class StyleProvider(
    private val keyboardHeight: ComputedRefImpl<Number>,
    private val backgroundColor: ComputedRefImpl<String>,
    private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard
) : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>()
        // Height is written in base 10 with a px suffix, so 260 becomes "260px".
        map.set("height", keyboardHeight.value.toString(10) + "px")
        map.set("background-color", backgroundColor.value)
        map.set("border-top-left-radius", `$ux`.util.addUnit(props.radius))
        map.set("border-top-right-radius", `$ux`.util.addUnit(props.radius))
        return map
    }
}
