/*
 * Script-facing interstitial ad API: load and show return promises, while on and off pairs add or
 * remove load, error and close listeners, plus click registration.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uts.UTSPromise

interface InterstitialAd {
    fun

    offClose(callback: (result: Any) -> Unit
    ): Unit
    fun offError(callback: (err: IUniAdError) -> Unit
    ): Unit
    fun offLoad(callback: (result: Any) -> Unit
    ): Unit
    fun destroy(): Unit
    fun

    load(): UTSPromise<Any>
    fun onAdClicked(callback: (result: Any) -> Unit
    ): Unit
    fun onClose(callback: (result: Any) -> Unit
    ): Unit
    fun onError(callback: (err: IUniAdError) -> Unit
    ): Unit
    fun onLoad(callback: (result: Any) -> Unit
    ): Unit
    fun

    show(): UTSPromise<Any>
}
