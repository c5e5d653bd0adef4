/*
 * Failure callback for the model-list request. It logs the error and clears getModelLoading so the
 * loading state ends.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal class GetValidModelsErrorHandler(private val getModelLoading: Ref<Boolean>) : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        console.log(err)
        getModelLoading.value = false;
    }
}
