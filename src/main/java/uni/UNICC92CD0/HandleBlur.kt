/*
 * On blur, resets the text area's style to bottom: 0.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class HandleBlur(private val textAreaStyle: Ref<String>) : () -> Unit {
    override fun invoke() {
        textAreaStyle.value = "bottom: 0";
    }
}
