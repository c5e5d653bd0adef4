/*
 * Sets the shared submit flag to true each time it is invoked.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class EnableSubmitAction(private val canSubmit: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        
        // 启用按钮
        canSubmit.value = true
    }
}
