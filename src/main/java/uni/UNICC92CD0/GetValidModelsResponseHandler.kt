/*
 * Handles the model-list response by parsing the body as a JSON object and reading its data array.
 * Each entry is mapped to a `SelectOptions` through `GetValidModelsSelectMapper`, and the result
 * replaces the options ref. The picker opens only when at least one model came back.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class GetValidModelsResponseHandler(private val options: Ref<UTSArray<SelectOptions>>, private val showOptions: Ref<Boolean>) : (RequestSuccess<String>) -> Unit {
    override fun invoke(res: RequestSuccess<String>) {
        // A null body returns early, leaving the existing options and the popup state unchanged.
        if (res.data == null) {
            return;
        }
        val modelsResponse:UTSJSONObject = JSON.parse(res.data as String) as UTSJSONObject;
        // Expects a body shaped like an object holding a "data" array of objects. The cast is
        // unchecked.
        val models_arr:UTSArray<UTSJSONObject> = modelsResponse.getArray("data") as UTSArray<UTSJSONObject>;
        console.log(models_arr)
        options.value = models_arr.map(GetValidModelsSelectMapper())
        if (options.value.length > 0) {
            showOptions.value = true
        }
    }
}
