/*
 * Logs a message at app launch; the launch options go unused.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uts.console

val GenAppOnLaunch = fun(options: OnLaunchOptions){
console.log("App Launch");
}
