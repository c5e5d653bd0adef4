/*
 * Reads version from versionInfo, cast to String.
 */
package uni.UNICC92CD0

object VersionGetter: Function0<String> {
    override fun invoke(): String {
        return versionInfo["version"] as String
    }
}
