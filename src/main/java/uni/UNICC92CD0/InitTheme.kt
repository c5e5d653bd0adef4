/*
 * Copies the stored theme colours from "theme_obj" into the shared theme_obj, and logs the raw
 * value before and the result after.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

internal val initTheme: () -> Unit = fun() {
    try {
        val themeObjUT = uni_getStorageSync("theme_obj")
        console.log(themeObjUT)
        if (themeObjUT is UTSJSONObject) {
            // A missing key throws at !! into the catch, which leaves earlier colours applied and
            // skips the final log.
            theme_obj.themeDark = themeObjUT.getString("themeDark")!!
            theme_obj.botColor = themeObjUT.getString("botColor")!!
            theme_obj.userColor = themeObjUT.getString("userColor")!!
            theme_obj.textColor = themeObjUT.getString("textColor")!!
        }
        console.log(theme_obj)
    }
    catch (e: Throwable) {
        console.error("init theme_obj error", e)
    }
}
