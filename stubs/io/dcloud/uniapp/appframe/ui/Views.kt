// Stand-in for the framework's page frame views (io.dcloud.uniapp.appframe.ui), written from UniNativePageImpl.
package io.dcloud.uniapp.appframe.ui

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import io.dcloud.uniapp.runtime.INavigationBar

/** The frame holding a page's title bar, content and navigation indicator. */
open class PageFrameView(context: Context) : ConstraintLayout(context)

/** The title bar: keeps the title, colours and text style from the page style. */
open class NavigationBarView(context: Context, val tag: String, val appid: String, val pageId: String) : FrameLayout(context), INavigationBar {
    var navigationBarBackgroundColor = "#F8F8F8"
    var navigationBarTextStyle = "black"
    var navigationBarTitleText = ""
    var multiWindowMode = false
    init { id = View.generateViewId() }
    fun setStyle(style: Map<String, Any?>, update: Boolean = false) {
        style["navigationBarBackgroundColor"]?.let { navigationBarBackgroundColor = it.toString() }
        style["navigationBarTextStyle"]?.let { navigationBarTextStyle = it.toString() }
        style["navigationBarTitleText"]?.let { navigationBarTitleText = it.toString() }
    }
    override fun updateMultiWindowMode(multiWindow: Boolean) { multiWindowMode = multiWindow }
    companion object {
        /** "black" text means light status bar appearance. */
        fun setStatusBarStyle(window: Window, style: String) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = style == "black"
        }
    }
}
