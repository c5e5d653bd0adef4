/*
 * Returns the user's token count from shared state, which may be null.
 */
package uni.UNICC92CD0

val GenPagesMyMySetupTokens = fun(): Number? {
    return userInfoState.tokens
}
