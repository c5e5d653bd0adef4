/*
 * Entry points of the ad module. Both factories call initAd and then wrap a shared inner video ad
 * tagged with a type code. initAd sets up the ad manager once, using the app id and an ad id read
 * from BuildConfig. loadAd serves feed ads from a cache keyed by slot id and width, and requests a
 * new batch only on a miss.
 */
package uts.sdk.modules.DCloudUniAd

import android.content.pm.PackageManager
import io.dcloud.ads.core.DCloudAdManager
import io.dcloud.ads.core.entry.DCloudAdSlot
import io.dcloud.ads.core.v2.feed.DCFeedAdLoader
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.toString

val TYPE_REWARD : String = "r"
val TYPE_INTERS : String = "i"
val TYPE_FULLSCREEN : String = "f"
val TYPE_FEED : String = "f"
val TYPE_DRAW : String = "d"

val UniError_CreateRewardedVideoAd = "uni-createRewardedVideoAd"
val createRewardedVideoAd = fun(options: CreateRewardedVideoAdOptions): RewardedVideoAd {
	initAd()
	return uni_createRewardedVideoAd(__InnerVideoAd(options, TYPE_REWARD))
}

val UniError_CreateInterstitialAd = "uni-createInterstitialAd"
val createInterstitialAd = fun(options: CreateInterstitialAdOptions): InterstitialAd {
	initAd()
	return uni_createInterstitialAd(__InnerVideoAd(options, TYPE_INTERS))
}

fun uni_createRewardedVideoAd(ad: InnerVideoAd): RewardedVideoAd {
	return RewardVideoAdImpl(ad)
}

fun uni_createInterstitialAd(ad: InnerVideoAd): InterstitialAd {
	return InterstitialAdimpl(ad)
}

fun initAd(){
	if(!DCloudAdManager.isInit()){
		var appid = UTSAndroid.getAppId();
		// 调试基座使用固定的 appid
		if(_getMetaData("DCLOUD_DEBUG") == "true"){
			// The fixed id applies only when the debug flag is set and the running package is the
			// debug base.
			if(UTSAndroid.getUniActivity()!!.getPackageName() == "io.dcloud.uniappx"){
				appid = "__UNI__uniappx"
			}
		}
		val config = DCloudAdManager.InitConfig()
		.setAppId(appid)
		.setAdId(_getAdid())
		DCloudAdManager.init(UTSAndroid.getAppContext(), config);
	}
}
/**
 * Reads a manifest meta-data value for the current activity's package. It returns null when the
 * bundle is empty or lacks the key.
 */
fun _getMetaData(name: String): String? {
	val activity = UTSAndroid.getUniActivity()!!
	val appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
	val bundle = appInfo.metaData
	if(bundle.size() > 0){
		if(bundle.containsKey(name)){
			return bundle.get(name)!!.toString(10)
		}
	}
	return null;
}

/**
 * Reads the static DCLOUDUnionId field by reflection. Any failure, such as a missing class or
 * field, yields an empty string instead of an exception.
 */
fun _getAdid() : String {
	try {
		return Class.forName(UTSAndroid.getAppContext()!!.getPackageName() + ".BuildConfig").getField("DCLOUDUnionId").get(null)!!.toString(10)
	} catch (throwable :Throwable){
		return ""
	}
}

/**
 * A key is adpid and width joined as strings, so "123" with 300 gives "123300".
 */
val adCache: HashMap<String, ArrayList<IFeedAd>> = HashMap()

fun loadAd(ad: FeedAdType) {
	val ads = adCache[ad.adpid+ad.width]
	if(ads != null && ads.isNotEmpty()){
		// Takes the last cached ad and removes it, so no ad is handed out twice.
		ad.success(ads.removeAt(ads.size - 1))
		return
	}
	if(ad.type == TYPE_FEED){
		// Requests three ads for this slot and width; results go to InnerAdLoadListener.
		DCFeedAdLoader(ad.activity).load(DCloudAdSlot.Builder()
		.adpid(ad.adpid)
		.width(ad.width)
		.count(3)
		.build(),InnerAdLoadListener(ad))
	}else if(ad.type == TYPE_DRAW){
		// todo
	}
}
