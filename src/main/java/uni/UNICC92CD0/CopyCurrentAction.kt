/*
 * Copies the given text to the clipboard and then confirms with a toast, logging the clipboard
 * call's error message when it completes.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.limeClipboard.SetClipboardDataOption
import uts.sdk.modules.limeClipboard.setClipboardData

open class CopyCurrentAction : (String) -> Unit {
    override fun invoke(content: String) {
        setClipboardData(SetClipboardDataOption(
            data = content,
            complete = { res: UniError -> console.log("res", res.errMsg) } as (res: UniError) -> Unit
        ));
        // Shown at once, whatever the clipboard result, because it sits outside the complete
        // callback.
        showToast(ShowToastOptions(
            title = "复制成功",
            icon = "none"
        ));
    }
}
