/*
 * Writes the selected radio value into themeRadio through trySetRefValue each time a change is
 * reported.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal open class ThemeRadioChange(
        private var `themeRadio`: Ref<String>
) : (String) -> Unit {
    override fun invoke(detail: String) {
        trySetRefValue(themeRadio, detail)
    }
}
