/*
 * Logs the current user out and returns a promise for the whole sequence. When the stored token
 * expiry is still later than now, it first calls logout on the uni-id-co cloud object. It then
 * removes the stored token and user info, sets the expiry to 0, resets state1, emits a logout
 * event and redirects to the login page.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.Date
import io.dcloud.uts.compareTo
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions

object LogoutPromise : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return wrapUTSPromise {
                console.log("logout");
                if (uniCloud.currentUserInfo.tokenExpired > Date.now()) {
                    val co = uniCloud.importObject("uni-id-co", UniCloudImportObjectOptions(false), GenCloudObjUniIdCo::class.java);
                    try {
                        await(co.logout());
                    }
                     catch (e: Throwable) {
                        // A failed server logout is only logged, so the local cleanup below still
                        // runs.
                        console.log("err: ", e);
                    }
                }
                removeStorageSync("uni_id_token");
                setStorageSync("uni_id_token_expired", 0);
                removeStorageSync("uni-id-pages-x-userInfo");
                state1.userInfo = UTSJSONObject();
                state1.login = false;
                `$emit`("uni-id-pages-x-logout", "");
                redirectTo(RedirectToOptions(url = "/uni_modules/uni-id-pages-x/pages/login/login"));
            }
    }
}
