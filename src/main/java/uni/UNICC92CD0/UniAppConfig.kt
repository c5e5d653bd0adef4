/*
 * Supplies the app's name, appid, version fields and compiler version to the framework.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig {
    override var name: String = "幻象灵域"
    override var appid: String = "__UNI__APPID"
    override var versionName: String = "12.1.6"
    /**
     * Here versionCode is the digits of versionName with the dots removed.
     */
    override var versionCode: String = "1216"
    override var uniCompilerVersion: String = "4.66"

    constructor() : super() {}
}
