/*
 * Builds the input text style, with font-size from inputSize passed through `$ux`.util.addUnit and
 * color from the computed input color.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class InputStyle(private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard, private val inputColor: ComputedRefImpl<String>): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>();
        map.set("font-size", `$ux`.util.addUnit(props.inputSize));
        map.set("color", inputColor.value);
        return map;
    }
}
