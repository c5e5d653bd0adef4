/*
 * Reads the nickname entry from the shared user info map, which may be null.
 */
package uni.UNICC92CD0

val GenPagesMyMySetupName = fun(): Any? {
    return state1.userInfo["nickname"]
}
