// Stand-in for the ad SDK's device-identifier readers that the first-commit DeviceInfo calls (TelephonyInfo,
// IpHelper, OaidHelper, GaidHelper, LocationInfo). This build reads no identifiers: every value is empty.
package io.dcloud.openapi.devicecache

import android.content.Context
import org.json.JSONObject

object TelephonyInfo {
    @JvmStatic fun getIccid(context: Context?): String = ""
    @JvmStatic fun getMac(context: Context?): String = ""
    @JvmStatic fun getImeis(context: Context?): Array<String> = emptyArray()
    @JvmStatic fun getAid(context: Context?): String = ""
    @JvmStatic fun getImsi(context: Context?): String = ""
}
object IpHelper { @JvmStatic fun getIp(context: Context?): String = "" }
class OaidHelper private constructor() {
    fun getOaid(context: Context?): String = ""
    companion object { private val instance = OaidHelper(); @JvmStatic fun getInstance() = instance }
}
class GaidHelper private constructor() {
    fun getGaid(context: Context?): String = ""
    companion object { private val instance = GaidHelper(); @JvmStatic fun getInstance() = instance }
}
object LocationInfo {
    @JvmStatic fun getLocation(context: Context?): JSONObject = JSONObject()
    @JvmStatic fun getNetInfo(context: Context?, mnc: String?): Map<String, Any?> = emptyMap()
}
