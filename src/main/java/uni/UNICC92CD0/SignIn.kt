/*
 * Sends a sign-in request built from the "_id" in state1.userInfo and from
 * userInfoState.userLevel, then reports the reply through toasts. A 412 code ends in a system
 * toast. Any other code pushes the server's message into the toast center held in the ref, and
 * reloads user info only when data.sign is true.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class SignIn(private val uxToastCenterRef: Ref<GenUniModulesUxFrameComponentsUxToastUxToast?>) : Function0<Unit> {
    override fun invoke() {
        val data = object : UTSJSONObject() {
            var userId: Any? = state1.userInfo.get("_id")
            var type: Number? = userInfoState.userLevel
        }
        postSignIn(data).then(fun(res: Any){
            console.log(res)
            // Round-trips the reply through JSON so its fields can be read with typed getters; a
            // missing code, message, data, sign or msg throws at its !!.
            val res = JSON.parse<UTSJSONObject>(JSON.stringify(res))!!;
            val code = res.getNumber("code")!!;
            val message = res.getString("message")!!;
            if (numberEquals(code, 412)) {
                showToast(ShowToastOptions(title = "" + message.replace("Error:", ""), icon = "none"))
                return
            }
            val resData = res.getJSON("data")!!;
            val sign = resData.getBoolean("sign")!!;

            // 提示信息
            val msg: String = resData.getString("msg")!!;
            uxToastCenterRef.value?.`$callMethod`("push", UxToastData(`$ux`.random.uuid() as String, msg.replace("Error:", "")));

            if (sign) {
                initUserInfo();
            }
        }).`catch`(fun(err: Any?){
            console.log(err);
        });
    }
}
