// Stand-in for the framework's Activities (io.dcloud.uniapp.appframe.activity), written from UniNativePageImpl and the splash.
package io.dcloud.uniapp.appframe.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View

/** The Activity a page is shown in; a host Activity may extend it. */
open class UniPageActivity : Activity() {
    var statusBarHidden = false
    var navigationIndicatorHidden = false
    open fun hideStatusBar(hide: Boolean) { statusBarHidden = hide }
    open fun hideBottomNavigationIndicator(hide: Boolean) { navigationIndicatorHidden = hide }
    /** "portrait", "landscape" or "auto". */
    open fun setPageActivityOrientation(orientation: String) {
        requestedOrientation = when (orientation) {
            "landscape" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            "auto" -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}

/** An Activity that can show one overlay view above its content (the splash ad). */
interface IActivityOverlay {
    fun getOverlay(): View?
    fun setOverlay(view: View)
    fun removeOverlay()
}

/** The launch Activity: whether it closes by itself and keeps the screen on while the splash shows. */
open class AppLaunchActivity : Activity() {
    var autoClose = true
    var keepOnScreen = false
    fun setShouldAutoClose(value: Boolean) { autoClose = value }
    fun setShouldKeepOnScreen(value: Boolean) { keepOnScreen = value }
}
