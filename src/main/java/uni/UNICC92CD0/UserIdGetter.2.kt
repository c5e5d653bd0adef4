/*
 * Reads the current user's _id from state1 on every call; it may be null.
 */
package uni.UNICC92CD0

internal val UserIdGetter = object : Function0<Any?> {
    override fun invoke(): Any? {
        return state1.userInfo["_id"]
    }
}
