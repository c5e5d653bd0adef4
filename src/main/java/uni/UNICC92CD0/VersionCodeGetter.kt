/*
 * Reads versionCode from versionInfo, cast to Number.
 */
package uni.UNICC92CD0

object VersionCodeGetter: Function0<Number> {
    override fun invoke(): Number {
        return versionInfo["versionCode"] as Number
    }
}
