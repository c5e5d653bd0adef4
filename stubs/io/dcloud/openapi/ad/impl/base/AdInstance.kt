// Stand-in for the ad SDK's presenter base (io.dcloud.openapi.ad.impl.base.AdInstance), written from the first-commit
// splash/loader SplashAdLoader: load, then show in a container.
package io.dcloud.openapi.ad.impl.base

import android.view.ViewGroup

abstract class AdInstance {
    abstract fun load()
    abstract fun show(parent: ViewGroup?)
}
