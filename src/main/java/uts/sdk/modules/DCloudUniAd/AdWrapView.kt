/*
 * RelativeLayout that passes only its new height to an optional listener each time its size
 * changes.
 */
package uts.sdk.modules.DCloudUniAd

import android.content.Context
import android.widget.RelativeLayout

open class AdWrapView : RelativeLayout {
	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (null != this.listener) {
			this.listener!!.onSizeChanged(h);
		}
	}
	open var listener: AdViewSizeChangedListener? = null;
	constructor(context: Context): super(context) {
		
	}
}
