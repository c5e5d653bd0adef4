/*
 * Applies a submit response to the page state. An "error" message sets the reject flag and stores
 * the server's reason. Any other message records the entered code as the inviter, calls
 * initUserInfo and shows the server's msg in a toast.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class SubmitResponseHandler(
    private val validateReject: Ref<Boolean>,
    private val rejectMsg: Ref<String>,
    private val invitedBy: Ref<String>,
    private val cdkey: Ref<String>
) : (Any) -> Unit {
    
    override fun invoke(res: Any) {
        console.log(res)
        val resObj = JSON.parseType<UTSJSONObject>(JSON.stringify(res))!!
        val result = resObj.getJSON("data")!!
        val resStatus = resObj.getString("message")!!
        console.log(resStatus)
        // Only the exact string "error" takes the reject path. For example, both "success" and
        // "fail" go to the else branch.
        if (resStatus == "error") {
            validateReject.value = true
            rejectMsg.value = result.getString("msg")!!
            console.log(rejectMsg.value)
        } else {
            val msg = result.getString("msg")!!
            // Trimmed so that spaces typed around the code are not stored as the inviter.
            invitedBy.value = cdkey.value.trim()
            initUserInfo()
            showToast(
                ShowToastOptions(
                    icon = "none",
                    title = msg
                )
            )
            
        }
    }
}
