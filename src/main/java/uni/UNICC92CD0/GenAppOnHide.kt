/*
 * Logs a message when the app is hidden and does nothing else.
 */
package uni.UNICC92CD0

import io.dcloud.uts.console

val GenAppOnHide = fun(){
console.log("App Hide");
}
