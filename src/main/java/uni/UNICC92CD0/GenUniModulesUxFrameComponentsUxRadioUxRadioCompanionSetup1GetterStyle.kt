/*
 * Builds the radio's root style map, then passes it with the margin and padding props to xStyle
 * and returns xStyle's result.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class GenUniModulesUxFrameComponentsUxRadioUxRadioCompanionSetup1GetterStyle (private val _mode: ComputedRefImpl<String>, private val props: GenUniModulesUxFrameComponentsUxRadioUxRadio): () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        val map = Map<String, Any>()
        // Only "radio" mode lays the children out in a centered row; other modes get no flex
        // settings.
        if (_mode.value == "radio") {
            map.set("flex-direction", "row")
            map.set("align-items", "center")
        }
        // The cursor follows the disabled prop directly, whatever the mode.
        map.set("cursor", if (props.disabled) "not-allowed" else "pointer")
        return `$ux`.util.xStyle(map, props.margin, props.mt, props.mr, props.mb, props.ml, props.padding, props.pt, props.pr, props.pb, props.pl)
    }
}
