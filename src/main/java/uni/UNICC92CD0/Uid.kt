/*
 * Returns the _id entry of state1.userInfo, untyped, on each call.
 */
package uni.UNICC92CD0

val Uid = fun(): Any? {
    return state1.userInfo["_id"]
}
