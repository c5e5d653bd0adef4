package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class ThemeValue (private val parentData: Ref<Map<String, Any>>, private val props: GenUniModulesUxFrameComponentsUxRadioUxRadio): () -> String {
    override fun invoke(): String {
        var parentTheme:String = ""
        
        if (parentData.value.has("theme")) {
            // The cast throws if the parent stores a non-String under "theme"; a missing key
            // leaves the empty default.
            parentTheme = parentData.value.get("theme") as String
        }
        
        // A theme set on the parent group wins over the radio's own theme
        return if (parentTheme == "") props.theme else parentTheme
    }
}
