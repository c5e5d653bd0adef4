/*
 * Buys the nortedex card for a logged-in user who has no level, reloading user info on success and
 * logging any error.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

internal val NortedexInit = object : Function0<Unit> {
    override fun invoke() {
        console.log("initNortedex")
        if (userInfoState.userLevel == null && state1.userInfo["_id"] != null) {
            purchasePower(NortedexPurchaseParams() as UTSJSONObject).then(NortedexInitSuccess).`catch`(NortedexInitError)
        }
    }
}
