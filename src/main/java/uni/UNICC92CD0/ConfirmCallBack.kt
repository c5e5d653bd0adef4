/*
 * Exposes a no-argument function that does nothing, for use as a default callback.
 */
package uni.UNICC92CD0

val confirmCallBack: () -> Unit = run {
    fun confirmCallback() {}
    ;
    ::confirmCallback
}
