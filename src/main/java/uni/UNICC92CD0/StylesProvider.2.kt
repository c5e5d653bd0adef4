package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

import io.dcloud.uniapp.vue.normalizeCssStyles

// Builds the normalized style table of the color picker component.
internal object StylesProvider : () -> Map<String, Map<String, Map<String, Any>>> {
    override operator fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        // The single style sheet is wrapped in an array because normalizeCssStyles takes a list of
        // sheets to merge.
        return normalizeCssStyles(utsArrayOf(
            GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker.styles0
        ))
    }
}
