/*
 * Supplies a no-argument callback whose only effect is logging a fixed console message.
 */
package uni.UNICC92CD0

import io.dcloud.uts.console

val confirmCallBack1: () -> Unit = run {
    fun confirmCallback() {
        console.log("未传入回调函数")
    }
    ;
    ::confirmCallback
}
