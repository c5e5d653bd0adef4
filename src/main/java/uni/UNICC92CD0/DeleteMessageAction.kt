/*
 * Asks the user to confirm, then cuts the shared message list at the given index and marks
 * generation as stopped. If the modal is cancelled, nothing changes.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

open class DeleteMessageAction : (Number) -> Unit {
    private val messages: Ref<UTSArray<message>>
    private val loading: Ref<Boolean>
    private val stop: Ref<Boolean>
    constructor(messages: Ref<UTSArray<message>>, loading: Ref<Boolean>, stop: Ref<Boolean>) : super() {
        this.messages = messages
        this.loading = loading
        this.stop = stop
    }
    /**
     * The end index of slice is exclusive: with five messages and index 2, slice(0, 2) keeps the
     * first two, so the message at index and all later ones are dropped.
     */
    override fun invoke(index: Number) {
        showModal(ShowModalOptions(
            title = "提示",
            content = "是否删除后面全部内容？",
            confirmText = "确定",
            success = { res: UniShowModalResult ->
                if (res.confirm) {
                    this.messages.value = this.messages.value.slice(
                        0,
                        index
                    );
                    // Loading is cleared and stop is set only inside the success callback on
                    // confirm, which runs after the user answers.
                    loading.value = false;
                    stop.value = true;
                }
            } as (res: UniShowModalResult) -> Unit
        ));
    }
}
