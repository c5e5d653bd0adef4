/*
 * Fetches the model list from an endpoint the user supplies. It sends a GET to baseUrl plus
 * /models with the key in the headers. A successful reply feeds the option list and its visibility
 * flag, and the complete callback clears the loading flag.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

internal class GetValidModelsAction(private val baseUrl: Ref<String>, private val apiKey: Ref<String>, private val getModelLoading: Ref<Boolean>, private val options: Ref<UTSArray<SelectOptions>>, private val showOptions: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        // Does nothing unless both the URL and the key are non-blank after trimming, so the
        // loading flag is only set when a request is really sent.
        if (baseUrl.value.trim() != "" && apiKey.value.trim() != "") {
            getModelLoading.value = true
            val UrlRequestValue = baseUrl.value.trim() + "/models"
            // Request headers carrying the API key
            val bdata = GetValidModelsHeaders(apiKey)
            // The timeout is 60 seconds. The complete callback runs after either success or fail,
            // so getModelLoading is reset whatever the outcome.
            val reqOptions = RequestOptions<String>(url = UrlRequestValue, header = bdata as UTSJSONObject, method = "GET", timeout = 60000, firstIpv4 = true, success = GetValidModelsResponseHandler(options, showOptions), fail = GetValidModelsErrorHandler(getModelLoading), complete = ResetModelLoadingOnError(getModelLoading))
            // The type tokens make the listener decode the response body as a String.
            NetworkManager.getInstance().request(reqOptions, RequestNetworkListener<String>(reqOptions, ModelsTypeToken().type, ModelsRawTypeToken().rawType.name))
        }
    }
}
