/*
 * Builds the style map for a left divider on the confirm control from the component props and the
 * reactive border color.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class ConfirmBorder (
    private val `props`: GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker,
    private val `borderColor`: ComputedRefImpl<String>
): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>()
        // The border is added only when all three conditions hold; otherwise the map stays empty.
        if (`props`.btnPositon != "bottom" && `props`.btnType != "normal" && `props`.title == "") {
            map.set("border-left", "1px solid ${`borderColor`.value}")
        }
        return map
    }
}
