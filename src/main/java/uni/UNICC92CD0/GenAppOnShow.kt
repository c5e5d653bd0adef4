/*
 * Logs a message when the app is shown; the options go unused.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uts.console

val GenAppOnShow = fun(options: OnShowOptions){
console.log("App Show");
}
