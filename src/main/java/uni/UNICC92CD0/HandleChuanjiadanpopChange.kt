/*
 * On close, sets visible to "hidden" and saves both prompt fields with setChuanjiaInfo. On open,
 * it refills the fields from the saved chuanjiaInfo, so a reopened popup shows the last saved
 * prompts.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class HandleChuanjiadanpopChange(private val visible: Ref<String>, private val mainPrompt: Ref<String>, private val jieliPrompt: Ref<String>) : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        if (!open) {
            visible.value = "hidden";
            setChuanjiaInfo(ChuanjiaInfo(mainPrompt.value, jieliPrompt.value));
        } else {
            mainPrompt.value = chuanjiaInfo.mainPrompt;
            jieliPrompt.value = chuanjiaInfo.jieliPrompt;
        }
    }
}
