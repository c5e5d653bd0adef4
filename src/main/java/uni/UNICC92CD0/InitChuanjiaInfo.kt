/*
 * Loads the saved chuanjia prompts from storage key "uni-chuanjia-info" into the shared
 * chuanjiaInfo object, and logs any error instead of throwing.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

internal val initChuanjiaInfo: () -> Unit = fun() {
    try {
        val chuanjiaInfoUT = uni_getStorageSync("uni-chuanjia-info")
        if (chuanjiaInfoUT is UTSJSONObject) {
            // A missing key makes !! throw into the catch, and mainPrompt may already be replaced
            // by then.
            chuanjiaInfo.mainPrompt = chuanjiaInfoUT.getString("mainPrompt")!!
            chuanjiaInfo.jieliPrompt = chuanjiaInfoUT.getString("jieliPrompt")!!
        }
    }
    catch (e: Throwable) {
        console.error("init chuanjiaInfo error", e)
    }
}
