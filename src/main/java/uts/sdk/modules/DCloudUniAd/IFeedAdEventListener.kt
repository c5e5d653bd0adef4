/*
 * Callbacks a feed ad raises on close, click, show failure and render failure.
 */
package uts.sdk.modules.DCloudUniAd

interface IFeedAdEventListener{
	fun onClose()
	fun onClicked()
	fun onShowError()
	fun onRenderFail()
}
