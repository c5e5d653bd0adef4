/*
 * Builds a request-failure callback that logs the error object and then shows a toast with no
 * icon.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun SendRequestOnFailure(): (err: RequestFail) -> Unit {
    val fn = fun(err: RequestFail){
        console.log(err);
        showToast(ShowToastOptions(
            title = "异常",
            icon = "none"
        ));
    }
    return fn;
}
