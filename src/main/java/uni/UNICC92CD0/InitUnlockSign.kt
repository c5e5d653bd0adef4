/*
 * Sets unlock_sign_obj.unlock from the stored "unlock_sign" object.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.UTSJSONObject

internal val initUnlockSign: () -> Unit = fun() {
    val unlockSignUT = uni_getStorageSync("unlock_sign")
    if (unlockSignUT is UTSJSONObject) {
        // There is no try here, so a missing "unlock" key throws to the caller.
        unlock_sign_obj.unlock = unlockSignUT.getBoolean("unlock")!!
    }
}
