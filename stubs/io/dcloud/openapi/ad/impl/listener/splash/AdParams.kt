// Stand-in for the ad SDK's splash load listener contract (io.dcloud.openapi.ad.impl.listener.splash.AdParams), written
// from the first-commit splash/loader SplashAdLoader, which is also handed to AdCacheFactory as its AdParams.
package io.dcloud.openapi.ad.impl.listener.splash

interface AdParams : io.dcloud.openapi.ad.impl.params.model.AdParams {
    fun onError(code: Int, msg: String?)
    fun onSplashAdLoad()
}
