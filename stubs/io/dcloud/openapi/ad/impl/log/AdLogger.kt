// Stand-in for the ad SDK's logger (io.dcloud.openapi.ad.impl.log.AdLogger): Android's log.
package io.dcloud.openapi.ad.impl.log

object AdLogger {
    @JvmStatic fun log(tag: String?, msg: String?) { android.util.Log.d("AdLogger", "$tag $msg") }
}
