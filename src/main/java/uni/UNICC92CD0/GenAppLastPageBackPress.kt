/*
 * Double-press-to-exit handler. The first back press shows a toast and stores the time in the
 * top-level firstBackTime, which a 2000 ms timer resets to 0. A second press inside that window
 * calls uni exit.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.exit as uni_exit
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.Date
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val GenAppLastPageBackPress = fun(){
console.log("App LastPageBackPress");
if (numberEquals(firstBackTime, 0)) {
uni_showToast(ShowToastOptions(icon = null, duration = null, image = null, mask = null, position = "bottom", title = "再按一次退出应用"))
firstBackTime = Date.now();
setTimeout(fun(){
firstBackTime = 0;
}
, 2000);
} else if (Date.now() - firstBackTime < 2000) {
firstBackTime = Date.now();
uni_exit(null);
}
}
