/*
 * Returns the user's start time from shared state, or 0 when unset.
 */
package uni.UNICC92CD0

val GenPagesMyMySetupStartTime = fun(): Number {
    return userInfoState.startTime ?: 0
}
