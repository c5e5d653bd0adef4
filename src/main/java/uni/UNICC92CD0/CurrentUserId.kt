/*
 * Reads the `_id` entry from state1's user info map on each call.
 */
package uni.UNICC92CD0

internal object CurrentUserId: () -> Any? {
    override fun invoke(): Any? {
        return state1.userInfo["_id"];
    }
}
