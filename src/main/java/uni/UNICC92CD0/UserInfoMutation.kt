/*
 * Syncs the current user's info between state1.userInfo, local storage and the uni-id-users
 * collection. With a null argument, it reads selected fields from the database into state1 and
 * storage. With an object, it merges the object's entries into state1, sends them as a database
 * update and saves state1 to storage.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniCloudClient.UniCloudDBGetResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudError

object UserInfoMutation : (UTSJSONObject?) -> Unit {
    override fun invoke(obj: UTSJSONObject?): Unit {
        val collection = uniCloud.databaseForJQL().collection("uni-id-users");
        val user_id = uniCloud.currentUserInfo.uid;
        console.log("user_id", user_id);
        // Without a logged-in uid, nothing is read or written.
        if (user_id == null) 
            return;
        if (obj == null) {
            collection.doc(user_id).field("_id,username,nickname,avatar_file,mobile").get().then(fun(res: UniCloudDBGetResult){
                console.log(res.data[0]);
                state1.userInfo = res.data[0] as UTSJSONObject;
                // A missing nickname is filled with a fixed default before the result is stored.
                if (state1.userInfo["nickname"] == null) {
                    state1.userInfo["nickname"] = "游客";
                }
                afterUpdateUserInfo();
                initUserInfo();
            }).`catch`(fun(err: Any?){
                console.error((err as UniCloudError).errMsg, "错误");
            });
        } else {
            obj.toMap().forEach(fun(value: Any?, key: String) {
                state1.userInfo[key] = value
            }
            );
            collection.doc(user_id).update(obj);
            afterUpdateUserInfo();
        }
    }
    private fun afterUpdateUserInfo() {
        setStorageSync("uni-id-pages-x-userInfo", state1.userInfo);
    }
}
