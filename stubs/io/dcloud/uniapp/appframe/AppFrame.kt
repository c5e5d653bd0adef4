// Stand-in for the framework's app-frame interfaces (io.dcloud.uniapp.appframe) that io/dcloud/dom uses:
// the app and native page contracts, app config, page proxy and option classes (written from the callers).
package io.dcloud.uniapp.appframe

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import io.dcloud.dom.PageEventHelper
import io.dcloud.dom.PageManager
import io.dcloud.uniapp.appframe.activity.UniPageActivity
import io.dcloud.uniapp.dom.IUniNativeDocument
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.INavigationBar
import io.dcloud.uniapp.runtime.UniPageBody
import io.dcloud.uniapp.runtime.UniPageEvent
import io.dcloud.uniapp.runtime.UniSafeAreaInsets
import io.dcloud.uniapp.runtime.UniTabsElement
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UniCallbackWrapper

/** App identity and the framework switches the DOM reads (default flex direction, single UI/DOM thread). */
open class AppConfig {
    open var name: String = ""
    open var appid: String = "__UNI__APP"
    open var versionName: String = "1.0.0"
    open var versionCode: String = "100"
    open var uniCompilerVersion: String = ""
    open var flexDirection: String = "column"
    open var singleThread: Boolean = true
    var splashAd = false
    fun setShowSplashAd(show: Boolean) { splashAd = show }
}

/** The running app (the last UniApp made). */
object UniAppManager {
    var app: io.dcloud.dom.UniApp? = null
    fun getCurrentApp(): io.dcloud.dom.UniApp = app!!
}

/** The app's activities as far as the callers ask: the one on top. */
class ActivityStack { var topActivity: Activity? = null }

interface IUniNativeApp {
    val appid: String
    val appConfig: AppConfig
    val context: Context
    val pageManager: PageManager
    var osTheme: String
}

/** What a page's elements and components reach the page through. */
open class PageProxy(val pageId: String) {
    fun interface RenderContainerView { fun startFrameRateControl() }
    var renderContainerView: RenderContainerView? = null
}

open class NativeLoadFontFaceOptions(var family: String, var source: String)
open class ViewToTempFilePathSuccess(var tempFilePath: String)
open class ViewToTempFilePathFail(var errMsg: String)
open class ViewToTempFilePathOptions(
    var id: String? = null,
    var path: String? = null,
    var offsetX: Any? = null,
    var offsetY: Any? = null,
    var wholeContent: Boolean = false,
    var overwrite: Boolean = true,
    var success: ((ViewToTempFilePathSuccess) -> Unit)? = null,
    var fail: ((ViewToTempFilePathFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

/** The native page contract UniNativePageImpl fulfils. */
interface IUniNativePage {
    val pageUrl: String
    val pageId: String
    val type: String
    val pageEventHelper: PageEventHelper
    val pageBody: UniPageBody
    val safeAreaInsets: UniSafeAreaInsets
    var width: Number
    var height: Number
    var statusBarHeight: Number
    var pageActivity: UniPageActivity?
    var pageOrientation: String
    var tabsNode: UniTabsElement?
    val fonts: MutableMap<String, Any?>
    var hideStatusBar: Boolean
    var hideBottomNavigationIndicator: Boolean
    var navigationMode: String
    var androidThreeButtonNavigationTranslucent: Boolean
    var androidThreeButtonNavigationBackgroundColor: String?
    var androidThreeButtonNavigationStyle: String?
    val navigationBar: INavigationBar?
    var pageTheme: String
    var isChild: Boolean
    var isDestroy: Boolean
    var enterSharedElementViewMap: MutableMap<String, Any?>?
    var enterSharedElementParentPage: IUniNativePage?
    var shareElementAnimationType: String
    var containerView: View?
    var isShareElementAnimation: Boolean
    var animDuration: Long
    var startAnimationOption: Map<String, Any?>?
    val document: IUniNativeDocument
    fun addEventListener(event: String, fn: Function1<*, Unit>): UniCallbackWrapper
    fun addNavigationBarButtonTapListener(fn: Function1<*, Unit>): UniCallbackWrapper
    fun addNavigationBarSearchInputChangedListener(fn: Function1<*, Unit>): UniCallbackWrapper
    fun addNavigationBarSearchInputClickedListener(fn: Function1<*, Unit>): UniCallbackWrapper
    fun addNavigationBarSearchInputConfirmedListener(fn: Function1<*, Unit>): UniCallbackWrapper
    fun addPageEventListener(event: String, fn: Function1<*, Unit>): UniCallbackWrapper
    fun addPageScrollEventListener(fn: Function1<*, Unit>): UniCallbackWrapper
    fun addResizeEventListener(fn: Function1<*, Unit>): UniCallbackWrapper
    fun addWebViewServiceMessageEventListener(fn: Function1<*, Unit>): UniCallbackWrapper
    fun removeEventListener(callbackWrapper: UniCallbackWrapper)
    fun removeEventListener(event: String, callbackWrapper: UniCallbackWrapper)
    fun close(options: Map<String, Any?>?)
    fun close(options: Map<String, Any?>?, callback: (() -> Unit)?)
    fun show(options: Map<String, Any?>?)
    fun show(options: Map<String, Any?>?, callback: (() -> Unit)?)
    fun hide(options: Map<String, Any?>?)
    fun destroy()
    fun dispatchActivityState(type: Int, vararg args: Any?)
    fun dispatchPageEvent(event: String, uniEventData: UniPageEvent)
    fun dispatchTouchEvent(context: Any, ev: MotionEvent?)
    fun findShareElementMapByKeys(keys: List<String>): Map<String, Any?>
    fun findShareElementViewByKey(key: String): View?
    fun findShareElementViewsByKeys(keys: List<String>): List<View>
    fun getShareElementKeys(): List<String>?
    fun getShareElementsView(): List<View>?
    fun getAndroidActivity(): Activity?
    fun getAndroidView(): View?
    fun getCreatedElementCount(): Number
    fun getCreatedElementDuration(): Number
    fun getDomJson(): String?
    fun getPageStyle(): UTSJSONObject
    fun setPageStyle(style: UTSJSONObject)
    fun updateStyle(style: Map<String, Any?>)
    fun loadFontFace(option: NativeLoadFontFaceOptions)
    fun onRenderAfter()
    fun setEnablePullDownRefresh(enabled: Boolean)
    fun startPullDownRefresh()
    fun stopPullDownRefresh()
    fun startRender()
    fun startRender(callback: (() -> Unit)?)
    fun updateMultiWindowMode(boolean: Boolean)
    fun viewToTempFilePath(option: ViewToTempFilePathOptions)
    fun createDocument(documentData: INodeData): IUniNativeDocument
    fun createDocument(tagName: String, data: Map<String, Any?>): IUniNativeDocument
    fun getFirstLayoutStartTime(): Long?
    fun getFirstPageLayoutDuration(): Long?
    fun getFirstPageRenderDuration(): Long?
    fun getFirstRenderStartTime(): Long?
    fun getPageLayoutCount(): Int?
    fun getPageLayoutDuration(): Long?
    fun getPageRenderCount(): Int?
    fun getPageRenderDuration(): Long?
}
