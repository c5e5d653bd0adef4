/*
 * Supplies a no-argument callback that does nothing when it is invoked.
 */
package uni.UNICC92CD0

val closeCallBack: () -> Unit = run {
    fun closeCallback() {}
    ;
    ::closeCallback
}
