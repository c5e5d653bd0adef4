/*
 * Returns the "_id" entry of state1's userInfo through a function that takes no arguments.
 */
package uni.UNICC92CD0

internal class UserIdProvider : () -> Any? {
    override operator fun invoke() = state1.userInfo["_id"]
}
