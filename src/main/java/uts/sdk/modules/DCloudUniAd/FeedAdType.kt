/*
 * Holds one feed-ad load request: the activity, slot id, width, type code, and callbacks for a
 * delivered ad or an error.
 */
package uts.sdk.modules.DCloudUniAd

import android.app.Activity
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FeedAdType : UTSObject {
	
	@JsonNotNull
	open var activity : Activity;
	@JsonNotNull
	open var adpid : String;
	/**
	 * Defaults to 0; loadAd joins it with adpid as the cache key.
	 */
	@JsonNotNull
	open var width : Int = 0;
	@JsonNotNull
	open var type : String;
	open var success : (p0 : IFeedAd) -> kotlin.Unit;
	open var fail : (p0 : IUniAdError) -> kotlin.Unit;
	
	constructor(activity : Activity, adpid : String, width : Int = 0, type : String, success : (p0 : IFeedAd) -> kotlin.Unit, fail : (p0 : IUniAdError) -> kotlin.Unit) {
		this.activity = activity;
		this.adpid = adpid;
		this.width = width;
		this.type = type;
		this.success = success;
		this.fail = fail;
	}
}
