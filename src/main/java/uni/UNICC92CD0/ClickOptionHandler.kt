/*
 * Model-picker selection handler that closes the options popup and stores the chosen model string
 * in modelName.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class ClickOptionHandler(private val showOptions: Ref<Boolean>, private val modelName: Ref<String>) : (String) -> Unit {
    override fun invoke(model: String) {
        showOptions.value = false
        modelName.value = model
    }
}
