// Stand-in for the ad SDK's own-network ad loader (io.dcloud.openapi.ad.impl.dcloud.DCloudAdLoader), written from
// the first-commit impl/splash SplashAdLoader: it takes a list of ad records; here there never are any.
package io.dcloud.openapi.ad.impl.dcloud

import io.dcloud.openapi.core.module.DCBaseAOLLoader
import org.json.JSONArray

open class DCloudAdLoader : DCBaseAOLLoader() {
    var ads: JSONArray? = null; private set
    open fun loadFromAdList(list: JSONArray?, fromCache: Boolean) { ads = list }
}
