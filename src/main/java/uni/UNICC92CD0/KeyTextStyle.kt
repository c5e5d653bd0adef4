/*
 * Builds the key label style, with color from the computed button text color and font-size from
 * the size prop passed through addUnit.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class KeyTextStyle(private val btnTextColor: ComputedRefImpl<String>, private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>();
        map.set("color", btnTextColor.value);
        map.set("font-size", `$ux`.util.addUnit(props.size));
        return map;
    }
}
