// Stand-in for the ad SDK's app registry (io.dcloud.openapi.ad.impl.app.AppInfo), written from the first-commit
// splash/loader SplashAdLoader: it holds the app's ad record (the first-commit io.dcloud.openapi.ad.data.AppInfo).
package io.dcloud.openapi.ad.impl.app

class AppInfo private constructor() {
    private val app = io.dcloud.openapi.ad.data.AppInfo()
    fun getApp(): io.dcloud.openapi.ad.data.AppInfo = app
    companion object { private val instance = AppInfo(); @JvmStatic fun getInstance() = instance }
}
