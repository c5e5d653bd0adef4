/*
 * Supplies a callback that takes one string argument and does nothing with it.
 */
package uni.UNICC92CD0

@Suppress("UNUSED_PARAMETER")
val confirmCallBack2: (arg: String) -> Unit = run {
    fun confirmCallback(arg: String) {}
    ;
    ::confirmCallback
}
