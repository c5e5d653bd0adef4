/*
 * Closes an edit dialog and writes the edited text into one message, working only through Ref
 * values handed in by the caller, who keeps owning them.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

open class ConfirmEditAction : () -> Unit {
    private val isShow: Ref<Boolean>
    private val messages: Ref<UTSArray<message>>
    private val currentEditIndex: Ref<Number>
    private val editContent: Ref<String>
    constructor(isShow: Ref<Boolean>, messages: Ref<UTSArray<message>>, currentEditIndex: Ref<Number>, editContent: Ref<String>) : super() {
        this.isShow = isShow
        this.messages = messages
        this.currentEditIndex = currentEditIndex
        this.editContent = editContent
    }
    override fun invoke() {
        this.isShow.value = false;
        // currentEditIndex must point at an existing message before invoke runs, since the index
        // is used without a range check.
        this.messages.value[this.currentEditIndex.value].content = this.editContent.value;
    }
}
