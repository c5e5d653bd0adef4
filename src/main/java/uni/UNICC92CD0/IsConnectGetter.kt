/*
 * Reads the current value of the shared isConnect ref on every call.
 */
package uni.UNICC92CD0

internal open class IsConnectGetter: () -> Boolean {
    override fun invoke(): Boolean {
        return isConnect.value
    }
}
