/*
 * Returns the "_id" entry of state1.userInfo, read fresh on each call.
 */
package uni.UNICC92CD0

internal object UserIdGetter : Function0<Any?> {
    override fun invoke(): Any? {
        return state1.userInfo["_id"];
    }
}
