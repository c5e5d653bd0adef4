/*
 * Shows a failed invited-uids load as a toast with no icon. The toast title is the rejection value
 * turned into text.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object UidsLoadErrorToast : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        showToast(ShowToastOptions(icon = "none", title = ("" + res.toString_number_nullable(10))))
    }
}
