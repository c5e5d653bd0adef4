// Stand-in for androidx WindowCompat / WindowInsetsControllerCompat (androidx.core.view), written from the callers
// (UniNativePageImpl, the navigation bar view): light status / navigation bar appearance as the decor view's
// system-UI flags.
package androidx.core.view

import android.view.View
import android.view.Window

object WindowCompat {
    /**
     * The window is ignored; the flags go on the given view's systemUiVisibility.
     */
    @JvmStatic fun getInsetsController(window: Window, view: View): WindowInsetsControllerCompat = WindowInsetsControllerCompat(view)
}

@Suppress("DEPRECATION")
class WindowInsetsControllerCompat(private val view: View) {
    private fun flag(f: Int, on: Boolean) { view.systemUiVisibility = if (on) view.systemUiVisibility or f else view.systemUiVisibility and f.inv() }
    var isAppearanceLightStatusBars: Boolean
        get() = view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
        set(v) = flag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, v)
    var isAppearanceLightNavigationBars: Boolean
        get() = view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR != 0
        set(v) = flag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, v)
}
