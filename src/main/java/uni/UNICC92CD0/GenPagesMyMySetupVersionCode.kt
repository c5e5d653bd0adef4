/*
 * Returns the version code from versionInfo, throwing if the entry is missing or not a number.
 */
package uni.UNICC92CD0

val GenPagesMyMySetupVersionCode = fun(): Number {
    return versionInfo["versionCode"] as Number
}
