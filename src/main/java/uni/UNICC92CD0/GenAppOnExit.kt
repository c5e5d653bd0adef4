/*
 * Logs a message when the app exits and does nothing else.
 */
package uni.UNICC92CD0

import io.dcloud.uts.console

val GenAppOnExit = fun(){
console.log("App Exit");
}
