/*
 * Getter returning the raw, untyped _id entry of the shared user info.
 */
package uni.UNICC92CD0

object SetupId : Function0<Any?> {
    override fun invoke(): Any? {
        return state1.userInfo.get("_id")
    }
}
