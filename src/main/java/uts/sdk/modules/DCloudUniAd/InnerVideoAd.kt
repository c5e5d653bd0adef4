/*
 * Contract for the underlying ad that VideoAdImpl loads, shows, listens to and destroys.
 */
package uts.sdk.modules.DCloudUniAd

interface InnerVideoAd {
    fun load()
    fun show()
    fun setAdListener(listener: AdListener)
    fun destroy()
    fun getProvider(): String?
}
