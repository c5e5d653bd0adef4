/*
 * Native "ad" component that shows a feed ad inside a RelativeLayout container. Loading needs both
 * an adpid and a positive width. Measuring, layout and the adpid watcher each call load, so
 * whichever of them supplies the last missing value starts the request. The isLoading flag then
 * blocks further requests until adpid changes. When an ad arrives, the component emits "load" and
 * the ad renders into the container. A failure emits "error" instead.
 */
package uts.sdk.modules.DCloudUniAd

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uts.compareTo
import io.dcloud.uts.component.UTSComponent
import io.dcloud.uts.component.UTSMeasureMode
import io.dcloud.uts.component.UTSSize
import io.dcloud.uts.times

open class AdComponent : UTSComponent<View> {
	constructor(proxy: PageProxy, componentData: IComponentData) : super(proxy, componentData) {}
	companion object {
		var name = "ad";
        init {
            // Runs when the companion object is first initialized, which registers the component
            // and element classes under the tag "ad".
            UniSDKEngine.registerUniComponent("ad", AdComponent::class.java, UniAdElement::class.java)
        }
	}
	var adpid: String = ""
	/**
	 * Set on the first request and cleared only by the adpid watcher, so each adpid is requested
	 * at most once.
	 */
	private var isLoading = false;
	private var width: Number = 0;
	override fun created() {
		initAd()
	}

	private var parentView: RelativeLayout? = null
	override fun NVMeasure(size: UTSSize, mode: UTSMeasureMode): UTSSize {
		// With no width constraint, the width falls back to screen width times pixel ratio; for
		// example, 360 × 3 gives 1080.
		if (mode.width === 0 && size.width <= 0) {
			val systemInfo = getSystemInfoSync.invoke();
			size.width = (systemInfo.screenWidth * systemInfo.devicePixelRatio).toFloat();
		}
		width = size.width

		this.load()
		// With no height constraint, the measured height is 0, so the container starts collapsed.
		if (mode.height === 0) {
			size.height = 0F
		}

		return size
	}
	override fun NVLoad(): View {
		// The success callback renders into this view with !!, so it must exist before an ad comes
		// back.
		this.parentView = RelativeLayout(this.`$androidContext` as Context)
		return this.parentView!!;
	}
	override fun NVLayouted() {
		// Fallback for when measuring left the width at 0: the laid-out width is used instead.
		if (width <= 0) {
			width = this.componentData.getLayoutWidth()
			this.load()
		}
	}

	// 这里传递width，可以用来在自定义模版的时候，得到当前的px宽度
	open fun load(){
		if (TextUtils.isEmpty(this.adpid)) {
			// adpid 还未赋值
			return;
		}
		if (width <= 0) {
			// 宽度还未测量、布局完成。
			return;
		}
		if (!this.isLoading) {
			this.isLoading = true;
			val activity = this.`$androidContext` as Activity;
			loadAd(
				FeedAdType(
					activity,
					this.adpid,
					width.toInt(),
					TYPE_FEED,
					load@{ ad: IFeedAd ->
						if (this.adpid != ad.adpid) {
							// adpid 和当前原生组件的不同
							return@load;
						}
						// 加载成功
						this.`$emit`("load", UniEvent("load"));
						ad.setAndroidActivity(this.`$androidContext` as Activity);
						ad.setComponent(this);
						ad.render(this.parentView!!);
						ad.setFeedAdEventListener(FeedAdEvent(this));
					},
					{ err: IUniAdError ->
						this.`$emit`("error", UniAdFeedEventImpl(err));
					}
				)
			);
		}
	}
	override fun `$init`() {
		this.`$watch`("adpid", watch@{ newVal: String, oldVal: String ->
			// 首次赋值情况
			if (this.adpid == "" || (newVal != oldVal) && !TextUtils.isEmpty(newVal)) {
				this.adpid = newVal; // 给adpid赋值
				this.isLoading = false; // 给是否正在引导赋值
			}
			this.load();
		});
	}
}
