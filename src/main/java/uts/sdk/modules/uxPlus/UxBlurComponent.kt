/*
 * Registers "ux-blur", a container component whose native view is a BlurView blurring the
 * activity's content view. The companion's init registers the component together with its element
 * class. NVLoad builds the view, reading radius only at creation time. Clicks reach click from
 * UxBlurElement and are re-emitted as a "click" event.
 */
package uts.sdk.modules.uxPlus

import android.widget.FrameLayout
import android.view.ViewGroup
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.component.UTSContainer

open class UxBlurComponent : UTSContainer<BlurView> {
	constructor(proxy: PageProxy, componentData: IComponentData) : super(proxy, componentData)
	
	companion object {
		var name = "ux-blur"
		init {
			UniSDKEngine.registerUniComponent(
				name,
				UxBlurComponent::class.java,
				UxBlurElement::class.java
			)
		}
	}

	open var color:String = "white"

	// 模糊半径
	open var radius:Number = 10
	
	override fun NVLoad(): BlurView {
		val blurview = BlurView(`$androidContext`)
		val decorView = UTSAndroid.getUniActivity()!!.getWindow().getDecorView()
		val windowBackground: ViewGroup = decorView.findViewById<FrameLayout>(android.R.id.content)
		blurview.setupWith(windowBackground)
			.setBlurAlgorithm(RenderScriptBlur(`$androidContext`))
			.setBlurRadius(radius.toFloat())
		return blurview
	}
	open fun click(e: UniPointerEvent){
		this.`$emit`("click", e)
	}

}
