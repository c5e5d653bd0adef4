/*
 * Returns the user's level from shared state, which may be null.
 */
package uni.UNICC92CD0

val GenPagesMyMySetupUserLevel = fun(): Number? {
    return userInfoState.userLevel
}
