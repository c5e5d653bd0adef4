/*
 * Contract for a loaded feed ad that is rendered into a view group, wired to a listener, activity
 * and component, and then destroyed.
 */
package uts.sdk.modules.DCloudUniAd

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import io.dcloud.uts.component.UTSComponent

interface IFeedAd {
	fun getAdpid(): String
	fun render(view: ViewGroup)
	fun setFeedAdEventListener(event: IFeedAdEventListener)
	fun destroy()
	fun setComponent(comp: UTSComponent<View>)
	fun setAndroidActivity(activity: Activity)
}
