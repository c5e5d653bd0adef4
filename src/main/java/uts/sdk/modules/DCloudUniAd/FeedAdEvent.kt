/*
 * Turns feed-ad callbacks into events emitted on one UTS component. Close collapses the component
 * to zero height before emitting, and both failure callbacks emit an error event with code -5013
 * and a show- or render-specific message.
 */
package uts.sdk.modules.DCloudUniAd

import android.view.View
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uts.component.UTSComponent

class FeedAdEvent : IFeedAdEventListener{
	private var comp : UTSComponent<View>;
	constructor(comp : UTSComponent<View>){
		this.comp = comp;
	}
	override fun onClose() {
		this.comp.getComponentData().setStyleHeight(0f)
		this.comp.`$emit`("close", UniEvent("close"))
	}
	override fun onClicked() {
		this.comp.`$emit`("clicked", UniEvent("clicked"))
	}
	override fun onShowError() {
		this.comp.`$emit`("error", UniAdFeedEventImpl(UniAdErrorImpl(-5013, "广告展示失败", null)))
	}
	override fun onRenderFail() {
		this.comp.`$emit`("error", UniAdFeedEventImpl(UniAdErrorImpl(-5013, "广告渲染失败", null)))
	}
}
