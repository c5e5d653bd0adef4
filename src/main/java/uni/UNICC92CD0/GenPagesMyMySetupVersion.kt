/*
 * Returns the version string from versionInfo, throwing if the entry is missing or not a string.
 */
package uni.UNICC92CD0

val GenPagesMyMySetupVersion = fun(): String {
    return versionInfo["version"] as String
}
