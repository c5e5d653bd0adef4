/*
 * Wraps a loaded DCFeedAd so it can be rendered into a component's view group and report its
 * events. render stores the target view and starts rendering with this object as listener. On
 * success the ad is measured off-screen, then moved into that view. setAndroidActivity and render
 * must both run before rendering succeeds, because onRenderSuccess dereferences the activity and
 * root view with !!. SDK callbacks are forwarded to the optional IFeedAdEventListener.
 */
package uts.sdk.modules.DCloudUniAd

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import io.dcloud.ads.core.v2.feed.DCFeedAd
import io.dcloud.ads.core.v2.feed.DCFeedAdListener
import io.dcloud.uts.component.UTSComponent

class FeedAd : IFeedAd, DCFeedAdListener, AdViewSizeChangedListener {
	var ad : DCFeedAd;
	var adid : String;
	var width : Int;
	var event : IFeedAdEventListener? = null
	var parentView : ViewGroup? = null
	
	constructor(ad : DCFeedAd, adpid : String, width : Int){
		this.ad = ad;
		this.adid = adpid
		this.width = width
	}
	override fun getAdpid() : String {
		return this.adid
	}

	override fun render(view : ViewGroup) {
		parentView = view
		this.ad.setFeedAdListener(this)
		this.ad.render()
	}

	override fun setFeedAdEventListener(event : IFeedAdEventListener) {
		this.event = event;
	}
	var activity : Activity? = null
	override fun setAndroidActivity(activity: Activity) {
		this.activity = activity;
		this.activityRootView = activity.window.getDecorView().findViewById<View>(android.R.id.content) as ViewGroup
	}
	var adView : View? = null
	var activityRootView : ViewGroup? = null
	
	/**
	 * The wrapper is INVISIBLE but attached to the activity's content root at the configured width
	 * and wrapped height, so layout can measure the ad's real height before it is shown.
	 */
	override fun onRenderSuccess() {
		adView = this.ad.getFeedAdView(activity!!)
		this.adWrapView = AdWrapView(activity!! as Context)
		this.adWrapView!!.setVisibility(View.INVISIBLE)
		this.adWrapView!!.setListener(this)
		this.adWrapView!!.addView(this.adView!!,ViewGroup.LayoutParams(this.width,ViewGroup.LayoutParams.WRAP_CONTENT))
		this.activityRootView!!.addView(this.adWrapView!!,ViewGroup.LayoutParams(this.width,ViewGroup.LayoutParams.WRAP_CONTENT))
	}
	override fun onShowError() {
		this.event?.onShowError()
	}

	override fun onRenderFail() {
		this.event?.onRenderFail()
	}

	override fun onShow() {}

	override fun onClick() {
		this.event?.onClicked()
	}

	override fun onClosed(p0: String) {
		this.event?.onClose()
	}
	
	override fun destroy() {
		this.ad.destroy()
	}
	var comp : UTSComponent<View>? = null
	override fun setComponent(comp : UTSComponent<View>) {
		this.comp = comp
	}
	var adWrapView : AdWrapView? = null
	/**
	 * Clearing the wrapper's listener first stops later size changes from repeating this move, and
	 * both views are detached because a view can have only one parent.
	 */
	override fun onSizeChanged(h: Int) {
		if(this.adWrapView != null){
			this.adWrapView!!.setListener(null)
		}
		if(this.adWrapView?.getParent() != null){
			(this.adWrapView!!.getParent()!! as ViewGroup).removeView(this.adWrapView!!)
		}
		if(this.adView?.getParent()?:null != null){
			(this.adView!!.getParent()!! as ViewGroup)?.removeView(this.adView)
		}
		// A height of 10 or less counts as a failed render: h = 250 moves the ad into parentView
		// and sets the component height to 250f, while h = 8 only fires onRenderFail.
		if(h > 10){
			this.parentView?.removeAllViews()
			this.parentView?.addView(this.adView!!, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
			this.comp?.getComponentData()?.setStyleHeight(h.toFloat());
		}else{
			this.event?.onRenderFail()
		}
	}
}
