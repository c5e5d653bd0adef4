/*
 * Shared surface for video ads: load and show return promises, and on/off pairs add and remove
 * close, error and load listeners. Click listeners can only be added, and destroy releases the ad.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uts.UTSPromise

interface IVideoAd{
	fun load() : UTSPromise<Any>;
	fun show() : UTSPromise<Any>;
	
	fun onAdClicked(callback : ((p0 : Any) -> Unit));
	fun onClose(callback : ((p0 : VideoAdClose) -> Unit));
	fun onError(callback : ((p0 : IUniAdError) -> Unit));
	fun onLoad(callback : ((p0 : Any) -> Unit));
	
	fun offClose(callback : ((p0 : VideoAdClose) -> Unit));
	fun offError(callback : ((p0 : IUniAdError) -> Unit));
	fun offLoad(callback : ((p0 : Any) -> Unit));
	
	fun destroy();
}
