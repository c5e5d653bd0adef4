/*
 * Returns userInfoState.userLevel as a Number, read anew at each call.
 */
package uni.UNICC92CD0

val UserLevelGetter = getter@ fun (): Number {

    return userInfoState.userLevel;
}
