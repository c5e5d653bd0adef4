// Stand-in for the ad SDK's downloaded ad resource (io.dcloud.openapi.ad.impl.download.AdInstance), written from the
// first-commit AdCacheFactory and splash/loader SplashAdLoader. Nothing can be downloaded here: load reports
// "no fill" to its splash listener; show draws nothing.
package io.dcloud.openapi.ad.impl.download

import android.content.Context
import android.view.ViewGroup
import io.dcloud.ads.core.DCloudAdManager
import io.dcloud.openapi.ad.impl.params.model.AdParams

open class AdInstance(val params: AdParams?, val context: Context?, val url: String?, val ext: String?, val path: String?, val fileName: String?) :
    io.dcloud.openapi.ad.impl.base.AdInstance() {
    override fun load() = DCloudAdManager.later {
        (params as? io.dcloud.openapi.ad.impl.listener.splash.AdParams)?.onError(DCloudAdManager.NO_FILL_CODE, DCloudAdManager.NO_FILL_MSG)
    }
    /**
     * Draws nothing here, unlike the SDK, which shows the ad.
     */
    override fun show(parent: ViewGroup?) {}
}
