/*
 * Redeems a card key for the current user and keeps the redeem form's state in the refs it is
 * given. Each call first passes a throttle gate. It then either flags an empty key for validation
 * or sends the user id, the radio choice and the trimmed key to purchasePower. A 412 reply shows a
 * system toast and leaves the form as it is. Any other reply pushes data.msg into the toast
 * center, clears the key and the validation flag, hides the popup and reloads user info.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class SubmitCdk(
    private val canSubmit: Ref<Boolean>,
    private val cdkey: Ref<String>,
    private val validateReject: Ref<Boolean>,
    private val radio: Ref<String>,
    private val uxToastCenterRef: Ref<GenUniModulesUxFrameComponentsUxToastUxToast?>,
    private val cdkeyPopVisible: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The gate closes at once and reopens through the 5000 ms timer at the end. That timer is
        // set on both branches, so even an empty-key attempt blocks further calls for five
        // seconds, and those calls only get the "too frequent" toast.
        if (canSubmit.value) {
            canSubmit.value = false;
        } else {
            showToast(ShowToastOptions(title = "请求频率过快，请稍后再试", icon = "none"))
            return;
        }
        if (cdkey.value == "") {
            validateReject.value = true;
        } else {
            val data = object : UTSJSONObject() {
                var userId: Any? = state1.userInfo.get("_id")
                var type: String = radio.value
                var cardCode: String = cdkey.value.trim()
            }
            purchasePower(data).then(fun(res: Any){
                console.log(res);
                val res = JSON.parse<UTSJSONObject>(JSON.stringify(res))!!;
                val code = res.getNumber("code")!!;
                val message = res.getString("message")!!;
                if (numberEquals(code, 412)) {
                    showToast(ShowToastOptions(title = "" + message.replace("Error:", ""), icon = "none"))
                    return
                }
                val resData = res.getJSON("data")!!;
    
                // 提示信息
                val msg: String = resData.getString("msg")!!;
                uxToastCenterRef.value?.`$callMethod`("push", UxToastData(`$ux`.random.uuid() as String, msg.replace("Error:", "")));
    
                cdkey.value = "";
                validateReject.value = false;
                cdkeyPopVisible.value = false;
                initUserInfo()
            }).`catch`(fun(err: Any?){
                console.log(err);
            });
        }
        setTimeout(fun(){ canSubmit.value = true; }, 5000)
    }
}
