/*
 * Shows the clear control only when clearable is set, the input is focused and its inner value is
 * not empty.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class UxInputShowClearable(private val props: GenUniModulesUxFrameComponentsUxInputUxInput, private val focused: Ref<Boolean>, private val innerValue: Ref<String>): Function0<Boolean> {
    override fun invoke(): Boolean {
        return this.props.clearable && this.focused.value && this.innerValue.value != ""
    }
}
