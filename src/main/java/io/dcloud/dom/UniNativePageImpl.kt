/*
 * Runs one native page: it keeps the page's style map, event helper, document and measured
 * geometry, builds the navigation bar and the system navigation-bar strip inside the page frame,
 * and answers style, timing and screenshot requests. The constructor style is merged into styleMap
 * and its hide and three-button keys are read at once. attachContainerView needs pageActivity set
 * first; it calls initPageStyle, which adds the navigation bar, applies background colors, lays
 * out the ConstraintSet and marks the style initialized. Later updateStyle merges new keys and
 * replays only those keys on the UI thread through applyStyleUpdate. Child pages register through
 * addChildPage, and activity and touch dispatches reach them before this page's own document.
 */
package io.dcloud.dom

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowCompat
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.IUniNativeApp
import io.dcloud.uniapp.appframe.IUniNativePage
import io.dcloud.uniapp.appframe.NativeLoadFontFaceOptions
import io.dcloud.uniapp.appframe.ViewToTempFilePathFail
import io.dcloud.uniapp.appframe.ViewToTempFilePathOptions
import io.dcloud.uniapp.appframe.activity.UniPageActivity
import io.dcloud.uniapp.appframe.ui.NavigationBarView
import io.dcloud.uniapp.appframe.ui.PageFrameView
import io.dcloud.uniapp.dom.IUniNativeDocument
import io.dcloud.uniapp.dom.UniNativeDocumentImpl
import io.dcloud.uniapp.dom.node.CommentNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.INavigationBar
import io.dcloud.uniapp.runtime.IUniNativeElement
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.runtime.UniPageBody
import io.dcloud.uniapp.runtime.UniPageEvent
import io.dcloud.uniapp.runtime.UniSafeAreaInsets
import io.dcloud.uniapp.runtime.UniTabsElement
import io.dcloud.uniapp.runtime.UniTabsElementImpl
import io.dcloud.uniapp.util.APKConfig
import io.dcloud.uniapp.util.AppTimeTrace
import io.dcloud.uniapp.util.EventDataHelper
import io.dcloud.uniapp.util.LogUtils
import io.dcloud.uniapp.util.ResourceUtils
import io.dcloud.uniapp.util.TypeFaceUtil
import io.dcloud.uniapp.util.UniUtil
import io.dcloud.uniapp.util.ViewUtils
import io.dcloud.uniapp.util.WindowInsetsManager
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UniCallbackWrapper
import java.io.File
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import io.dcloud.uniapp.appframe.ViewToTempFilePathSuccess

/**
 * pageId drives several derived values: contentViewId, the navigation bar view name and the
 * "tabBar_" prefix test that marks a tab page. The open members applyHideStyles,
 * applyStatusBarStyle, applyThreeButtonColor, applyNavigationBarColor,
 * applyNavigationBarAppearance and tabBarColor can be overridden by subclasses.
 */
open class UniNativePageImpl(
    val app: IUniNativeApp,
    final override val pageUrl: String,
    override val pageId: String,
    style: Map<String, Any?>,
    val pageOptions: Map<String, Any?>? = null,
) : IUniNativePage {
    /**
     * Key for AppTimeTrace lookups and for each NavigationBarView this page creates.
     */
    val appid: String = app.appid
    /**
     * ConstraintSet id of the page content view; layoutNavigationViews only affects the content
     * view if that view carries this same id. Two pages with the same pageId get the same id.
     */
    val contentViewId = "page_$pageId".hashCode()
    /**
     * Merged style of the page: the constructor style first, then each updateStyle call, with
     * later keys overwriting earlier ones. addNavigationBar and applyBackgroundStyle read the
     * whole map, not just the latest update.
     */
    private val styleMap = mutableMapOf<String, Any?>()
    /**
     * Filled by addChildPage and emptied by removeChildPage or destroyPage; pageTheme,
     * updateMultiWindowMode and the dispatch methods walk it.
     */
    val childPages: MutableList<IUniNativePage> by lazy { mutableListOf() }

    override val type: String = "default"

    /**
     * Receives the app's singleThread flag and holds every listener registered through the
     * add*Listener methods below.
     */
    override val pageEventHelper: PageEventHelper =
        PageEventHelper(pageId, app.appConfig.singleThread)
    /**
     * Both objects are rewritten in place by calculateWindowInfo rather than replaced, so holders
     * of these references see the new values.
     */
    override val pageBody: UniPageBody = UniPageBody()
    override val safeAreaInsets: UniSafeAreaInsets = UniSafeAreaInsets()
    /**
     * width, height and statusBarHeight are written by calculateWindowInfo as pixel sizes divided
     * by UniSDKEngine.scale and rounded up.
     */
    override var width: Number =  0
    override var height: Number = 0
    override var statusBarHeight: Number = 0

    /**
     * Set on the child by addChildPage and cleared by removeChildPage; destroyPage and
     * calculateWindowInfo read the parent's tabsNode through it.
     */
    private var parentPage: UniNativePageImpl? = null
    /**
     * Assigning a non-null activity makes the document build its page view for that activity;
     * assigning null, as destroyPage does, only clears the field.
     */
    override var pageActivity: UniPageActivity? = null
        set(value) {
                field = value
                if (value != null) {
                    (document as UniNativeDocumentImpl).initPageView(value)
                }
            }
    /**
     * Changed from styleMap in init and from applyStyleUpdate, which also passes it to the
     * activity.
     */
    override var pageOrientation: String = "portrait"
    override var tabsNode: UniTabsElement? = null
    override val fonts: MutableMap<String, Any?> by lazy { mutableMapOf() }
    override var hideStatusBar: Boolean = false
    override var hideBottomNavigationIndicator: Boolean = false
    /**
     * Compared against "button", "left_button", "right_button", "gesture_indicator" and
     * "fullscreen"; the default "unknown" matches none of them and so takes every else branch,
     * placing the indicator strip at the bottom.
     */
    override var navigationMode: String = "unknown"
    override var androidThreeButtonNavigationTranslucent = false
    override var androidThreeButtonNavigationBackgroundColor: String? = null
    override var androidThreeButtonNavigationStyle: String? = null


    /**
     * Stays null for a "custom" navigation style and before initPageStyle runs;
     * calculateWindowInfo treats a non-null bar as a 44-unit title bar plus status bar height.
     */
    private var navigationBarView: NavigationBarView? = null
    override val navigationBar: INavigationBar? get() = navigationBarView

    /**
     * A plain View sized to the system navigation bar, used as a colored strip in pageFrameView;
     * it sits at the bottom, left or right depending on navigationMode.
     */
    private var navigationIndicatorView: View? = null
    /**
     * Taken from containerView in attachContainerView; stays null when the container is not a
     * PageFrameView, in which case the addView and removeView calls on it do nothing.
     */
    private var pageFrameView: PageFrameView? = null

    // Background color passed to the screenshot of the page content
    var contentBackgroundColor: Int = Color.WHITE
        private set

    /**
     * The window is repainted only when the value changes; with no activity or window the color is
     * stored but not painted until a later applyNavigationBarColor call.
     */
    open var tabBarColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                applyNavigationBarColor(pageActivity?.window)
            }
        }
    /**
     * app.osTheme is written on every assignment, even an unchanged one; child pages are updated
     * only when the value differs, and each child then repeats this for its own children.
     */
    override var pageTheme: String = ""
        set(value) {
            app.osTheme = value
            if (field != value) {
                field = value
                childPages.forEach {
                    (it as IUniNativePage).pageTheme = value
                }
            }
        }
    /**
     * Normalized strings reported by getPageStyle once styleInitialized is true; any color that
     * resolves to white is reported as "#ffffff".
     */
    private var backgroundColorContent: String = "#ffffff"
    private var backgroundColor: String = "#ffffff"
    /**
     * Set true at the end of initPageStyle and reset by destroyPage; getPageStyle reads raw
     * styleMap values while it is false and the resolved fields above while it is true.
     */
    private var styleInitialized: Boolean = false
    /**
     * Becomes "custom" only in addNavigationBar; getPageStyle uses it once the style is
     * initialized.
     */
    private var navigationStyle: String = "default"
    override var isChild: Boolean = false
    override var isDestroy = false
    override var enterSharedElementViewMap: MutableMap<String, Any?>? = null
    override var enterSharedElementParentPage: IUniNativePage? = null
    override var shareElementAnimationType: String = "none"
    override var containerView: View? = null
    override var isShareElementAnimation: Boolean = false
    var uniPage: UniPage? = null
    override var animDuration: Long = 0L
    override var startAnimationOption: Map<String, Any?>? = null

    /**
     * Each field changes only when its key is present; the UniUtil getters receive the current
     * value as fallback, so a key holding an unusable value leaves the default in place.
     */
    init {
        styleMap.putAll(style)
        if (styleMap.containsKey("pageOrientation")) {
            pageOrientation = UniUtil.getString(styleMap["pageOrientation"]) ?: pageOrientation
        }
        if (styleMap.containsKey("hideStatusBar")) {
            hideStatusBar = UniUtil.getBoolean(styleMap["hideStatusBar"], hideStatusBar)
        }
        if (styleMap.containsKey("hideBottomNavigationIndicator")) {
            hideBottomNavigationIndicator = UniUtil.getBoolean(
                styleMap["hideBottomNavigationIndicator"],
                hideBottomNavigationIndicator
            )
        }
        if (styleMap.containsKey("androidThreeButtonNavigationTranslucent")) {
            androidThreeButtonNavigationTranslucent = UniUtil.getBoolean(
                styleMap["androidThreeButtonNavigationTranslucent"],
                androidThreeButtonNavigationTranslucent
            )
        }
        if (styleMap.containsKey("androidThreeButtonNavigationBackgroundColor")) {
            androidThreeButtonNavigationBackgroundColor = UniUtil.getString(
                styleMap["androidThreeButtonNavigationBackgroundColor"],
                androidThreeButtonNavigationBackgroundColor
            )
        }
        if (styleMap.containsKey("androidThreeButtonNavigationStyle")) {
            androidThreeButtonNavigationStyle = UniUtil.getString(
                styleMap["androidThreeButtonNavigationStyle"],
                androidThreeButtonNavigationStyle
            )
        }
    }

    // Created after the initial style has been applied
    override val document: IUniNativeDocument = UniNativeDocumentImpl(this)

    /**
     * Logs page creation only in auto-test builds.
     */
    init {
        if (APKConfig.AUTO_TEST) {
            LogUtils.e("UniPage", "createPage pageUrl: $pageUrl")
        }
    }

    /**
     * Both addEventListener and addPageEventListener register on pageEventHelper under the given
     * event name; removeEventListener with the returned wrapper undoes either.
     */
    override fun addEventListener(
        event: String,
        fn: Function1<*, Unit>
    ): UniCallbackWrapper = pageEventHelper.addEventListener(event, fn as Function<*>)

    override fun addNavigationBarButtonTapListener(fn: Function1<*, Unit>): UniCallbackWrapper =
        pageEventHelper.addNavigationBarButtonTapListener(fn)

    override fun addNavigationBarSearchInputChangedListener(fn: Function1<*, Unit>): UniCallbackWrapper =
        pageEventHelper.addNavigationBarSearchInputChangedListener(fn)

    override fun addNavigationBarSearchInputClickedListener(fn: Function1<*, Unit>): UniCallbackWrapper =
        pageEventHelper.addNavigationBarSearchInputClickedListener(fn)

    override fun addNavigationBarSearchInputConfirmedListener(fn: Function1<*, Unit>): UniCallbackWrapper =
        pageEventHelper.addNavigationBarSearchInputConfirmedListener(fn)

    override fun addPageEventListener(
        event: String,
        fn: Function1<*, Unit>
    ): UniCallbackWrapper = pageEventHelper.addEventListener(event, fn)

    override fun addPageScrollEventListener(fn: Function1<*, Unit>): UniCallbackWrapper =
        pageEventHelper.addPageScrollEventListener(fn)

    override fun addResizeEventListener(fn: Function1<*, Unit>): UniCallbackWrapper =
        pageEventHelper.addResizeEventListener(fn)

    override fun addWebViewServiceMessageEventListener(fn: Function1<*, Unit>): UniCallbackWrapper =
        pageEventHelper.addWebViewServiceMessageEventListener(fn)

    /**
     * Both close overloads hand the page to the page manager; this one passes no completion
     * callback.
     */
    override fun close(options: Map<String, Any?>?) {
        app.pageManager.closePage(this, options, null)
    }

    override fun close(
        options: Map<String, Any?>?,
        callback: (() -> Unit)?
    ) {
        app.pageManager.closePage(this, options, callback)
    }

    /**
     * The condition is true exactly when the caller is off the UI thread, whatever singleThread
     * holds; then destroyPage is posted to the UI queue, otherwise it runs at once, so view
     * teardown happens on the UI thread.
     */
    override fun destroy() {
        if (!UniSDKEngine.queueManager.isOnUIThread()
            && (!app.appConfig.singleThread || !UniSDKEngine.queueManager.isOnUIThread())
        ) {
            UniSDKEngine.queueManager.runOnUIQueue {
                destroyPage()
            }
        } else {
            destroyPage()
        }

    }

    /**
     * Children receive the state before this page's document; documents of another implementation
     * type are skipped.
     */
    override fun dispatchActivityState(type: Int, vararg args: Any?) {
        for (child in childPages) {
            (child.document as? UniNativeDocumentImpl)?.dispatchActivityState(type, *args)
        }
        (document as? UniNativeDocumentImpl)?.dispatchActivityState(type, *args)
    }

    override fun dispatchPageEvent(
        event: String,
        uniEventData: UniPageEvent
    ) {
        pageEventHelper.dispatchEvent(event, uniEventData)
    }

    /**
     * Same order as dispatchActivityState: every child document first, then this page's document.
     */
    override fun dispatchTouchEvent(context: Any, ev: MotionEvent?) {
        for (child in childPages) {
            (child.document as? UniNativeDocumentImpl)?.dispatchTouchEvent(context, ev)
        }
        (document as? UniNativeDocumentImpl)?.dispatchTouchEvent(context, ev)
    }


    override fun findShareElementMapByKeys(keys: List<String>): Map<String, Any?> {
        return document.findShareElementMapByKeys(keys)
    }

    override fun findShareElementViewByKey(key: String): View? {
        return document.findShareElementViewByKey(key)
    }

    override fun findShareElementViewsByKeys(keys: List<String>): List<View> {
        return document.findShareElementViewsByKeys(keys)
    }

    override fun getAndroidActivity(): Activity? {
        return pageActivity
    }

    override fun getAndroidView(): View? {
        return containerView
    }

    /**
     * Debug builds report 0 without reading the node tree; otherwise the count comes from the page
     * node.
     */
    override fun getCreatedElementCount(): Number {
        if (APKConfig.DEBUG) {
            return 0
        }
        val pageNode = (document as UniNativeDocumentImpl).pageNode
        return pageNode.nodeCount
    }

    /**
     * Time from the first node creation to the start of render, e.g. startRenderTime 1200 minus
     * firstCreateNodeTime 1000 gives 200; debug builds report 0.
     */
    override fun getCreatedElementDuration(): Number {
        if (APKConfig.DEBUG) {
            return 0
        }
        val pageTimeInfo = AppTimeTrace.getAppTimeInfo(appid).getPageTimeInfo(pageId)
        return pageTimeInfo.startRenderTime - (document as UniNativeDocumentImpl).pageNode.firstCreateNodeTime
    }

    override fun getDomJson(): String? {
        return (document as UniNativeDocumentImpl).domJson
    }

    /**
     * Builds the style snapshot from two sources: before initPageStyle it reads styleMap with each
     * field's current value as fallback, afterwards it reports the resolved fields. A custom
     * navigation style reports fixed navigation values; otherwise a live navigation bar wins over
     * styleMap.
     */
    override fun getPageStyle(): UTSJSONObject {
        val json = UTSJSONObject()
        json["enablePullDownRefresh"] =
            UniUtil.getBoolean(styleMap["enablePullDownRefresh"], false)
        val navigationStyle = if (!styleInitialized) UniUtil.getString(
            styleMap["navigationStyle"],
            this.navigationStyle
        ) else this.navigationStyle
        json["navigationStyle"] = navigationStyle
        // With navigationStyle "custom" the reply is always "#F8F8F8", "black" and an empty title,
        // whatever styleMap holds for those keys.
        if (navigationStyle == "custom") {
            json["navigationBarBackgroundColor"] = "#F8F8F8"
            json["navigationBarTextStyle"] = "black"
            json["navigationBarTitleText"] = ""
        } else {
            val navBarView = navigationBarView
            if (navBarView != null) {
                json["navigationBarBackgroundColor"] = navBarView.navigationBarBackgroundColor
                json["navigationBarTextStyle"] = navBarView.navigationBarTextStyle
                json["navigationBarTitleText"] = navBarView.navigationBarTitleText
            } else {
                json["navigationBarBackgroundColor"] = UniUtil.getString(
                    styleMap["navigationBarBackgroundColor"],
                    "#F8F8F8"
                )
                json["navigationBarTextStyle"] = UniUtil.getString(
                    styleMap["navigationBarTextStyle"],
                    "black"
                )
                json["navigationBarTitleText"] = UniUtil.getString(
                    styleMap["navigationBarTitleText"],
                    ""
                )
            }
        }
        json["backgroundColorContent"] =
            if (!styleInitialized) UniUtil.getString(
                styleMap["backgroundColorContent"],
                backgroundColorContent
            ) else backgroundColorContent
        json["backgroundColor"] =
            if (!styleInitialized) UniUtil.getString(
                styleMap["backgroundColor"],
                backgroundColor
            ) else backgroundColor
        // backgroundTextStyle is read directly from styleMap in both states; a missing or
        // non-String value gives "dark".
        json["backgroundTextStyle"] =
            styleMap["backgroundTextStyle"] as? String ?: "dark"
        json["pageOrientation"] =
            if (!styleInitialized) UniUtil.getString(styleMap["pageOrientation"])
                ?: pageOrientation else pageOrientation
        json["hideStatusBar"] =
            if (!styleInitialized) UniUtil.getBoolean(
                styleMap["hideStatusBar"],
                hideStatusBar
            ) else hideStatusBar
        // onReachBottomDistance is reported as the constant 50, not read from styleMap.
        json["onReachBottomDistance"] = 50
        json["hideBottomNavigationIndicator"] =
            if (!styleInitialized) {
                UniUtil.getBoolean(
                    styleMap["hideBottomNavigationIndicator"],
                    hideBottomNavigationIndicator
                )
            } else
                hideBottomNavigationIndicator
        json["androidThreeButtonNavigationTranslucent"] =
            if (!styleInitialized) UniUtil.getBoolean(
                styleMap["androidThreeButtonNavigationTranslucent"],
                androidThreeButtonNavigationTranslucent
            )
            else
                androidThreeButtonNavigationTranslucent
        json["androidThreeButtonNavigationBackgroundColor"] =
            if (!styleInitialized) UniUtil.getString(
                styleMap["androidThreeButtonNavigationBackgroundColor"],
                androidThreeButtonNavigationBackgroundColor
            )
            else
                androidThreeButtonNavigationBackgroundColor
        json["androidThreeButtonNavigationStyle"] =
            if (!styleInitialized) UniUtil.getString(
                styleMap["androidThreeButtonNavigationStyle"],
                androidThreeButtonNavigationStyle
            )
            else
                androidThreeButtonNavigationStyle

        return json
    }


    override fun getShareElementKeys(): List<String>? {
        return document.getShareElementKeys()
    }

    override fun getShareElementsView(): List<View>? {
        return document.getShareElementsView()
    }


    override fun hide(options: Map<String, Any?>?) {
        app.pageManager.hidePage(this, options)
    }


    /**
     * Starts from the frame's current constraints, so constraints on other children survive, then
     * rewires the content view, navigation bar and indicator strip for the current navigationMode.
     * Must run after the navigation bar and indicator are added, since it connects to their ids.
     */
    fun layoutNavigationViews() {
        val constraints = ConstraintSet()
        constraints.clone(pageFrameView)
        val navBarView = navigationBarView
        val navBarIndicatorView = navigationIndicatorView
        // The content view hangs below the navigation bar when there is one.
        if (navBarView != null) {
            constraints.connect(contentViewId, ConstraintSet.TOP, navBarView.id, ConstraintSet.BOTTOM)
        } else {
            // 当导航栏不存在时，页面需要紧凑贴合屏幕顶部
            constraints.connect(contentViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        }
        // "left_button" puts the indicator strip on the left edge and the bar and content to its
        // right; "right_button" mirrors this; every other mode puts the strip at the bottom with
        // the content above it.
        when (navigationMode) {
            "left_button" -> {
                // The bar starts at the strip's end, or at the parent start when no strip exists,
                // and always stretches to the parent end.
                navBarView?.apply {
                    if (navBarIndicatorView != null) {
                        constraints.connect(
                            id,
                            ConstraintSet.START,
                            navBarIndicatorView.id,
                            ConstraintSet.END
                        )
                    } else {
                        constraints.connect(
                            id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START
                        )
                    }
                    constraints.connect(
                        id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                }
                // The content view follows the same horizontal rule as the bar and runs to the
                // parent bottom, since the strip takes no height in this mode.
                if (navBarIndicatorView != null) {
                    constraints.connect(
                        navBarIndicatorView.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    constraints.connect(
                        contentViewId,
                        ConstraintSet.START,
                        navBarIndicatorView.id,
                        ConstraintSet.END
                    )
                } else {
                    constraints.connect(
                        contentViewId,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                }
                constraints.connect(
                    contentViewId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                constraints.connect(
                    contentViewId,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
            }

            "right_button" -> {
                // Mirror of the left case: the bar ends at the strip's start, or at the parent end
                // without a strip, and starts at the parent start.
                navBarView?.apply {
                    if (navBarIndicatorView != null) {
                        constraints.connect(
                            id,
                            ConstraintSet.END,
                            navBarIndicatorView.id,
                            ConstraintSet.START,
                        )
                    } else {
                        constraints.connect(
                            id,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END
                        )
                    }
                    constraints.connect(
                        id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                }
                // The strip is pinned to the parent end and the content view stops at the strip's
                // start; without a strip the content reaches the parent end.
                if (navBarIndicatorView != null) {

                    constraints.connect(
                        navBarIndicatorView.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                    constraints.connect(
                        contentViewId,
                        ConstraintSet.END,
                        navBarIndicatorView.id,
                        ConstraintSet.START,
                    )

                } else {
                    constraints.connect(
                        contentViewId,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                }
                constraints.connect(
                    contentViewId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                constraints.connect(
                    contentViewId,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
            }

            else -> {
                // Bottom mode: the bar spans the full width.
                navBarView?.apply {
                    constraints.connect(
                        id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    constraints.connect(
                        id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                }

                // The strip sits at the parent bottom and the content view ends at the strip's
                // top; without a strip the content reaches the parent bottom.
                if (navBarIndicatorView != null) {
                    constraints.connect(
                        navBarIndicatorView.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    constraints.connect(
                        contentViewId,
                        ConstraintSet.BOTTOM,
                        navBarIndicatorView.id,
                        ConstraintSet.TOP
                    )
                } else {
                    constraints.connect(
                        contentViewId,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )

                }
                constraints.connect(
                    contentViewId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                constraints.connect(
                    contentViewId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
            }

        }
        // Nothing changes on screen until the set is applied back to the frame.
        constraints.applyTo(pageFrameView)
    }

    /**
     * The child must leave its tabs node before removeChildPage, because removeChildPage clears
     * parentPage, which is how the tabs node is found.
     */
    private fun destroyPage() {
        if (isChild) {
            val tabsNode = parentPage?.tabsNode
            if (tabsNode != null && tabsNode is UniTabsElementImpl) {
                tabsNode.removeItemPage(this)
            }
            parentPage?.removeChildPage(this)
        }
        uniPage = null
        enterSharedElementViewMap = null
        // Resets the animation type on the page this one shared elements with before dropping the
        // reference.
        enterSharedElementParentPage?.apply {
            shareElementAnimationType = "none"
        }
        enterSharedElementParentPage = null
        // The document is torn down before pageActivity is cleared, and clearing it skips the
        // page-view setup in the setter.
        document.destroy()
        childPages.clear()
        pageEventHelper.destroy()
        isDestroy = true
        pageActivity = null
        // After this getPageStyle falls back to reading styleMap, and the timing record for the
        // page is dropped, so the timing getters no longer read its old values.
        styleInitialized = false
        AppTimeTrace.getAppTimeInfo(appid).clearPageTimeInfo(pageId)
    }



    /**
     * Recomputes the constraint layout with the current views and navigationMode.
     */
    fun refreshLayout() {
        layoutNavigationViews()
    }

    /**
     * Loaded fonts are recorded in the lazily created fonts map.
     */
    override fun loadFontFace(option: NativeLoadFontFaceOptions) {
        TypeFaceUtil.loadFontFaceImpl(option, fonts)
    }


    override fun onRenderAfter() {
        (document as UniNativeDocumentImpl).onRenderAfter()
    }

    override fun removeEventListener(callbackWrapper: UniCallbackWrapper) {
        pageEventHelper.removeEventListener(callbackWrapper)
    }

    /**
     * The pull-down change is posted to the UI queue from whatever thread calls it;
     * startPullDownRefresh and stopPullDownRefresh do the same.
     */
    override fun setEnablePullDownRefresh(enabled: Boolean) {
        UniSDKEngine.queueManager.runOnUIQueue {
            (document as UniNativeDocumentImpl).setEnablePullDownRefresh(enabled)
        }
    }

    /**
     * Goes through updateStyle, so the keys are merged into styleMap and replayed on the UI
     * thread.
     */
    override fun setPageStyle(style: UTSJSONObject) {
        updateStyle(style.toMap())
    }

    /**
     * Returns the live map; writing to it changes what getPageStyle and later style passes read,
     * but triggers no redraw.
     */
    fun getStyleMap(): MutableMap<String, Any?> {
        return styleMap
    }

    /**
     * Both show overloads go to the page manager; this one passes no completion callback.
     */
    override fun show(options: Map<String, Any?>?) {
        app.pageManager.showPage(this, options, null)
    }

    override fun show(options: Map<String, Any?>?, callback: (() -> Unit)?) {
        app.pageManager.showPage(this, options, callback)
    }

    override fun startPullDownRefresh() {
        UniSDKEngine.queueManager.runOnUIQueue {
            (document as UniNativeDocumentImpl).startPullDownRefresh()
        }
    }


    /**
     * Rendering is owned by the document; the callback, when given, is handed to it unchanged.
     */
    override fun startRender() {
        document.startRender(null)
    }

    override fun startRender(callback: (() -> Unit)?) {
        document.startRender(callback)
    }

    override fun stopPullDownRefresh() {
        UniSDKEngine.queueManager.runOnUIQueue {
            (document as UniNativeDocumentImpl).stopPullDownRefresh()
        }
    }

    /**
     * When children exist only their navigation bars are told, and this page's own bar is skipped.
     */
    override fun updateMultiWindowMode(boolean: Boolean) {
        if (childPages.isNotEmpty()) {
            childPages.forEach {
                (it as IUniNativePage).navigationBar?.updateMultiWindowMode(boolean)
            }
        } else {
            navigationBar?.updateMultiWindowMode(boolean)
        }
    }

    /**
     * The merge happens at once on the calling thread, while the view work runs on the UI thread
     * and receives only the keys in this update, not the whole map.
     */
    override fun updateStyle(style: Map<String, Any?>) {
        styleMap.putAll(style)
        if (UniSDKEngine.queueManager.isOnUIThread()) {
            applyStyleUpdate(style)
        } else {
            UniSDKEngine.queueManager.runOnUIQueue {
                applyStyleUpdate(style)
            }
        }
    }


    /**
     * Builds the target file under the external cache "uni-snapshot" folder, rejects paths that
     * leave it or clash with an existing file, then captures an element, the whole content, or the
     * container view. Examples: null or "" gives uni-snapshot/<millis>.png; "/shots/" loses its
     * leading slash and, ending with '/', gives uni-snapshot/shots/<millis>.png; "a/b" gives
     * uni-snapshot/a/b.png. Only one leading slash is removed.
     */
    override fun viewToTempFilePath(option: ViewToTempFilePathOptions) {
        val refId = option.id
        // 根据设置的路径生成截图文件路径
        val tmpPath = option.path?.let {
            if (it.isEmpty()) {
                app.context.externalCacheDir.toString() + "/uni-snapshot/" + System.currentTimeMillis() + ".png"
            } else {
                val path = if (it.first() == '/') {
                    it.substring(1)
                } else {
                    it
                }
                // 若路径的形式是文件夹，则自动生成文件名，若路径的形式是文件，则直接使用输入值
                if (path.isEmpty() || path.last() == '/') {
                    app.context.externalCacheDir.toString() + "/uni-snapshot/" + path + System.currentTimeMillis() + ".png"
                } else {
                    app.context.externalCacheDir.toString() + "/uni-snapshot/" + path + ".png"
                }
            }
        } ?: app.context.externalCacheDir.toString() + "/uni-snapshot/" + System.currentTimeMillis() + ".png"
        // 截图文件必须位于 uni-snapshot 目录内
        val snapshotDir = File(app.context.externalCacheDir.toString() + "/uni-snapshot/")
        if (!isInsideDirectory(snapshotDir, File(tmpPath))) {
            UniSDKEngine.queueManager.runOnDomQueue {
                val failResult = ViewToTempFilePathFail("Invalid screenshot path")
                option.fail?.invoke(failResult)
                option.complete?.invoke(failResult)
            }
            return
        }
        // 判断设置的路径是否存在重名文件且不允许进行覆写操作
        if (!option.overwrite && File(tmpPath).exists()) {
            UniSDKEngine.queueManager.runOnDomQueue {
                val failResult = ViewToTempFilePathFail("Screenshot already exist")
                option.fail?.invoke(failResult)
                option.complete?.invoke(failResult)
            }
            return
        }

        // Offsets are converted with value2px and rounded; a missing offset is 0. These two values
        // are passed to takeScreenshot, and to the callbacks' width and height parameters.
        val x = option.offsetX?.let { UniUtil.value2px(it).roundToInt() } ?: 0
        val y = option.offsetY?.let { UniUtil.value2px(it).roundToInt() } ?: 0

        // With an id the element's container view is captured, and nothing is reported when no
        // element has that id. wholeContent captures the scrolling content or the body. Otherwise
        // the page container view is captured.
        if (refId != null) {
            this.document.getNativeElementById(refId)?.getContainerView(ScreenshotCallback(x, y, tmpPath, option))
        } else if (option.wholeContent) {
            // When the first child is a comment node, the element after it is used as the main
            // element.
            val mainElement = if (this.document.getFirstElementChild() is CommentNode) {
                this.document.children.getOrNull(1)
            } else {
                this.document.getFirstElementChild()
            }
            // A main element shorter than the body, e.g. scrollHeight 500 against offsetHeight
            // 800, makes the body the capture target; at 2000 the main element is used. A missing
            // main element counts as 0 and so also picks the body.
            val scrollHeight = mainElement?.scrollHeight?.toInt() ?: 0
            val screenshotView =
                if (scrollHeight < this.document.getBody().offsetHeight.toInt()) {
                    this.document.getBody() as? IUniNativeElement
                } else {
                    mainElement as? IUniNativeElement
                }
            screenshotView?.getContainerView(ScreenshotWithHelperCallback(x, y, this, tmpPath, option))
        } else {
            // Capture runs on the UI queue, encoding and saving run on Dispatchers.Default, and
            // the success report returns on the DOM queue through saveBitmapToFileTask. When
            // containerView is null no callback runs.
            UniSDKEngine.queueManager.runOnUIQueue {
                containerView?.let { view ->
                    val bitmap = ViewUtils.takeScreenshot(view, x, y)
                    if (bitmap != null) {
                        CoroutineScope(Dispatchers.Default).launch(
                            block = { saveBitmapToFileTask(bitmap, tmpPath, option) }
                        )
                    } else {
                        // A null bitmap is reported as "Screenshot failed" on the DOM queue.
                        UniSDKEngine.queueManager.runOnDomQueue {
                            val failResult = ViewToTempFilePathFail("Screenshot failed")
                            option.fail?.invoke(failResult)
                            option.complete?.invoke(failResult)
                        }
                    }
                }
            }
        }
    }


    /**
     * The separator is appended so neither the folder itself nor a sibling matches: base
     * /c/uni-snapshot and target /c/uni-snapshot2/a.png fail the prefix test against
     * "/c/uni-snapshot/".
     */
    private fun isInsideDirectory(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        return targetPath.startsWith(basePath + File.separator)
    }

    /**
     * Both overloads ignore their arguments and return the single document created with the page.
     */
    override fun createDocument(documentData: INodeData): IUniNativeDocument {
        return document
    }

    override fun createDocument(tagName: String, data: Map<String, Any?>): IUniNativeDocument {
        return document
    }

    /**
     * Every timing getter below reads the AppTimeTrace record for this appid and pageId.
     */
    override fun getFirstLayoutStartTime(): Long? {
        return AppTimeTrace.getAppTimeInfo(appid).getPageTimeInfo(pageId).firstLayoutStartTime
    }

    override fun getFirstPageLayoutDuration(): Long? {
        return AppTimeTrace.getAppTimeInfo(appid).getPageTimeInfo(pageId).firstPageBatchTime
    }

    override fun getFirstPageRenderDuration(): Long? {
        return AppTimeTrace.getAppTimeInfo(appid).getPageTimeInfo(pageId).firstPageRenderTime
    }

    override fun getFirstRenderStartTime(): Long? {
        return AppTimeTrace.getAppTimeInfo(appid).getPageTimeInfo(pageId).firstRenderStartTime
    }

    override fun getPageLayoutCount(): Int? {
        return AppTimeTrace.getAppTimeInfo(appid).getPageTimeInfo(pageId).pageBatchCount
    }

    override fun getPageLayoutDuration(): Long? {
        return AppTimeTrace.getAppTimeInfo(appid).getPageTimeInfo(pageId).pageBatchTime
    }

    override fun getPageRenderCount(): Int? {
        return AppTimeTrace.getAppTimeInfo(appid).getPageTimeInfo(pageId).pageRenderCount
    }

    override fun getPageRenderDuration(): Long? {
        return AppTimeTrace.getAppTimeInfo(appid).getPageTimeInfo(pageId).pageRenderTime
    }

    override fun removeEventListener(
        event: String,
        callbackWrapper: UniCallbackWrapper
    ) {
        pageEventHelper.removeEventListener(event, callbackWrapper)
    }

    /**
     * Only UniNativePageImpl instances are accepted; other types are ignored. There is no
     * duplicate check, so adding the same page twice lists it twice, and removeChildPage removes
     * one entry per call.
     */
    fun addChildPage(childPage: IUniNativePage) {
        val page = childPage as? UniNativePageImpl
        page?.apply {
            parentPage = this@UniNativePageImpl
            isChild = true
            this@UniNativePageImpl.childPages.add(page)
        }
    }

    fun removeChildPage(childPage: IUniNativePage) {
        val page = childPage as? UniNativePageImpl
        page?.apply {
            parentPage = null
            isChild = false
            this@UniNativePageImpl.childPages.remove(page)
        }
    }

    /**
     * pageActivity must already be set, because initPageStyle receives it with a non-null
     * assertion. onContainerCreated is dispatched before the style is applied.
     */
    fun attachContainerView(container: View) {
        containerView = container
        pageFrameView = containerView as? PageFrameView
        val pageEvent = EventDataHelper.getPageEventData("onContainerCreated")
        pageEventHelper.dispatchEvent(pageEvent.type, pageEvent)
        initPageStyle(this.pageActivity!!)

    }

    /**
     * The navigation bar is added before layoutNavigationViews because the content view's top is
     * connected to the bar's id; styleInitialized is set last so getPageStyle switches only after
     * all three steps.
     */
    fun initPageStyle(context: Context) {
        addNavigationBar(context)
        applyBackgroundStyle(context)
        layoutNavigationViews()
        styleInitialized = true
    }

    /**
     * A "backgroundColor" entry sets the pull-down refresh background and is kept as given unless
     * it resolves to white, e.g. "#FFFFFF" is stored as "#ffffff" and "red" stays "red"; with no
     * entry the field becomes "#ffffff" and the refresh background is left alone.
     */
    private fun applyBackgroundStyle(context: Context) {
        UniUtil.getString(styleMap["backgroundColor"])?.let {
            val backgroundColor = ResourceUtils.getColor(it, Color.WHITE)
            this.backgroundColor =
                if (backgroundColor == Color.WHITE) "#ffffff" else it
            (document as UniNativeDocumentImpl).setRefreshBackgroundColor(backgroundColor)
        } ?: run {
            this.backgroundColor = "#ffffff"
        }

        // The content color resolves with white as fallback; the string is kept only when one was
        // given and the result is not white. The container view is painted with the resolved
        // color.
        val contentColor = UniUtil.getString(styleMap["backgroundColorContent"])
        // 设置 page 容器背景色
        contentBackgroundColor = ResourceUtils.getColor(contentColor, Color.WHITE)
        this.backgroundColorContent =
            if (contentBackgroundColor != Color.WHITE && contentColor != null) contentColor else "#ffffff"
        containerView?.setBackgroundColor(contentBackgroundColor)
    }

    /**
     * Runs only with a live activity; each flag changes only when its key is in this update, falls
     * back to its current value, and is applied to the activity right away.
     */
    open fun applyHideStyles(style: Map<String, Any?>) {
        pageActivity?.let {
            if (style.containsKey("hideStatusBar")) {
                hideStatusBar = UniUtil.getBoolean(
                    style["hideStatusBar"],
                    hideStatusBar
                )
                it.hideStatusBar(hideStatusBar)
            }
            if (style.containsKey("hideBottomNavigationIndicator")) {
                hideBottomNavigationIndicator = UniUtil.getBoolean(
                    style["hideBottomNavigationIndicator"],
                    hideBottomNavigationIndicator
                )
                it.hideBottomNavigationIndicator(hideBottomNavigationIndicator)
            }
        }
    }

    /**
     * Needs pageActivity; without it nothing happens here, but styleMap already holds the keys, so
     * initPageStyle applies them later. Background colors are recomputed from the whole styleMap
     * on every update.
     */
    fun applyStyleUpdate(style: Map<String, Any?>) {
        pageActivity?.let { context ->
            applyBackgroundStyle(context)
            // A missing bar is created from the whole styleMap; an existing bar receives only this
            // update's keys.
            if (navigationBarView == null) {
                addNavigationBar(context)
            } else {
                navigationBarView?.setStyle(style, true)
            }
            document.updatePageStyle(style)
            if (style.containsKey("pageOrientation")) {
                pageOrientation = UniUtil.getString(style["pageOrientation"]) ?: pageOrientation
                context.setPageActivityOrientation(pageOrientation)
            }
            // Toggling translucency can add or remove the indicator strip, so the safe-area values
            // are recomputed right after.
            if (style.containsKey("androidThreeButtonNavigationTranslucent")) {
                androidThreeButtonNavigationTranslucent = UniUtil.getBoolean(
                    style["androidThreeButtonNavigationTranslucent"],
                    androidThreeButtonNavigationTranslucent
                )
                refreshNavigationBar(context, androidThreeButtonNavigationTranslucent)
                calculateWindowInfo(context)
            }
            if (style.containsKey("androidThreeButtonNavigationBackgroundColor")) {
                androidThreeButtonNavigationBackgroundColor = UniUtil.getString(
                    style["androidThreeButtonNavigationBackgroundColor"],
                    androidThreeButtonNavigationBackgroundColor
                )
                applyThreeButtonColor(
                    context.window,
                    androidThreeButtonNavigationBackgroundColor
                )
            }
            if (style.containsKey("androidThreeButtonNavigationStyle")) {
                androidThreeButtonNavigationStyle = UniUtil.getString(
                    style["androidThreeButtonNavigationStyle"],
                    androidThreeButtonNavigationStyle
                )
                applyNavigationBarStyle(context.window, androidThreeButtonNavigationStyle)
            }
            // applyBackgroundStyle above has already updated contentBackgroundColor, so the strip
            // and navigation-bar icons follow the new content color.
            if (style.containsKey("backgroundColorContent")) {
                applyNavigationBarColor(context.window)
            }
            applyHideStyles(style)
            // Layout runs last so views added by the steps above get their constraints.
            layoutNavigationViews()
        }
    }

    /**
     * Adds or removes the indicator strip for the current mode, then sets the navigation-bar icon
     * style. Child pages return before any change. Tab pages keep the strip unless the mode is
     * "fullscreen"; a translucent setting removes the strip; other pages get one unless the mode
     * is "fullscreen" or "gesture_indicator".
     */
    private fun refreshNavigationBar(activity: Activity?, isTransValue: Boolean) {
        activity ?: return
        val isTab = pageId.startsWith("tabBar_")

        if (isChild) {
            return
        }

        if (isTab) {
            if (navigationMode == "fullscreen") {
                navigationIndicatorView?.let {
                    pageFrameView?.removeView(it)
                    navigationIndicatorView = null
                }
            } else {
                addNavigationIndicatorView(activity)
            }
            layoutNavigationViews()
        } else if (isTransValue) {
            navigationIndicatorView?.let {
                pageFrameView?.removeView(it)
                navigationIndicatorView = null
                layoutNavigationViews()
            }
        } else {
            if (navigationMode != "fullscreen" && navigationMode != "gesture_indicator") {
                addNavigationIndicatorView(activity)
            } else {
                navigationIndicatorView?.let {
                    pageFrameView?.removeView(it)
                    navigationIndicatorView = null
                }
            }
            layoutNavigationViews()
        }

        // An explicit three-button style wins; without one, a dialog page takes its host page's
        // content color to decide the icon brightness.
        if (androidThreeButtonNavigationStyle != null)
            applyNavigationBarStyle(activity.window, androidThreeButtonNavigationStyle)
        else if (type == "dialog") {
            val parentPage = (this as? DialogPage)?.hostPage as? UniNativePageImpl
            applyNavigationBarStyle(activity.window, null, parentPage?.contentBackgroundColor)
        }

    }

    /**
     * The strip is as tall as the system navigation bar in bottom modes and that wide in the side
     * modes. An existing strip only gets new layout params, so it is never added twice.
     */
    private fun addNavigationIndicatorView(activity: Activity) {
        val height = ViewUtils.getNavigationBarHeight(activity, true)
        // 挂载 navigation indicator view
        val layoutParams = if (navigationMode != "left_button" && navigationMode != "right_button") {
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                height
            )
        } else {
            ConstraintLayout.LayoutParams(
                height,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
        navigationIndicatorView?.let {
            it.layoutParams = layoutParams
            return
        }
        // A generated id is needed for the ConstraintSet connections; the strip is colored before
        // it is added to the frame.
        navigationIndicatorView = View(activity)
        navigationIndicatorView?.id = View.generateViewId()
        applyNavigationBarColor(activity.window)
        pageFrameView?.addView(
            navigationIndicatorView, layoutParams
        )
    }

    /**
     * Fills pageBody, safeAreaInsets, width, height and statusBarHeight from the content view
     * size, and mirrors the safe area into the body node. Values are pixels divided by
     * UniSDKEngine.scale and rounded up. A page with a current tab item hands the mode to that
     * item page and lets it compute instead.
     */
    private fun calculateWindowInfo(activity: Activity?, newNavigationMode: String? = null) {
        activity ?: return
        val navigationMode = newNavigationMode ?: this.navigationMode
        tabsNode?.getCurrentItemId()?.also {
            (app.pageManager.findPageById(it) as? UniNativePageImpl)?.also { page ->
                page.navigationMode = navigationMode
                page.calculateWindowInfo(activity)
                return
            }
        }
        // The listener removes itself on its first call and recomputes only if the right or bottom
        // edge moved, so each call arms one recompute at the next layout.
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)!!
        contentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                if (right != oldRight || bottom != oldBottom) {
                    calculateWindowInfo(activity)
                }
                contentView.removeOnLayoutChangeListener(this)
            }
        })

        // A view not yet measured has zero size; the armed listener retries after layout.
        if (contentView.width == 0 || contentView.height == 0) {
            return
        }
        val scale = UniSDKEngine.scale
        val orientation = activity.resources.configuration.orientation
        // 返回安全区域距离时，需要考虑横屏
        val hasNavigationBar = if (orientation == Configuration.ORIENTATION_LANDSCAPE) false else
            SystemBarsUtil.systemBarsHelper.hasNavigationBar(activity)
        val navigationBarAtBottom =
            hasNavigationBar && SystemBarsUtil.systemBarsHelper.getNavigationBarPosition(
                activity
            ) == "bottom"
        // 安全区高度以安全区域的top值也就是系统状态栏的高度计算
        val safeAreaTop =
            if (navigationBarAtBottom) SystemBarsUtil.systemBarsHelper.getStatusBarHeight(activity) else WindowInsetsManager.systemBarsRect.top

        // 判断是否存在导航栏
        val hasNavigation = this.navigationBar != null
        // 标题栏高度
        val navigationBarHeight = if (hasNavigation) {
            // With the status bar hidden only a portrait display cutout adds height. Example:
            // safeAreaTop 72 px at scale 3 gives 24, so the navigation height is 24 + 44 = 68.
            val statusHeight = if (hideStatusBar) {
                if (orientation != Configuration.ORIENTATION_LANDSCAPE && WindowInsetsManager.hasDisplayCutout) {
                    ceil(WindowInsetsManager.displayCutoutRect.top.toFloat() / scale).toInt()
                } else 0
            } else {
                ceil(safeAreaTop.toFloat() / scale).toInt()
            }
            statusHeight + 44
        } else 0
        // 判断是否存在底部导航栏
        val hasTabBar = if (this.isChild) {
            // A child page reads tab bar visibility and height from its parent's tabs node.
            this.parentPage?.tabsNode?.isTabBarVisible
                ?: false
        } else {
            this.tabsNode?.isTabBarVisible ?: false
        }
        // tabBar高度
        val tabBarHeight = if (hasTabBar) {
            if (this.isChild) {
                this.parentPage?.tabsNode?.tabBarHeight?.toInt() ?: 0
            } else {
                this.tabsNode?.tabBarHeight?.toInt() ?: 0
            }
        } else 0

        // 底部安全区域高度
        val bottomSafeAreaInset = when (navigationMode) {
            "left_button" -> WindowInsetsManager.systemBarsRect.left
            "right_button" -> WindowInsetsManager.systemBarsRect.right
            else -> WindowInsetsManager.systemBarsRect.bottom
        }

        // 根据模式确定底部安全区域高度
        val bottomSafeAreaInsets = if (hideBottomNavigationIndicator) 0 else {
            // Side-button modes report no bottom inset; in bottom modes the inset counts when a
            // tab bar is shown, or when no navigation bar was detected, the bar is not translucent
            // and the mode is not "gesture_indicator".
            if (navigationMode == "left_button" || navigationMode == "right_button") 0 else {
                if (hasTabBar || (!hasNavigationBar && !androidThreeButtonNavigationTranslucent && navigationMode != "gesture_indicator")) {
                    ceil(bottomSafeAreaInset.toFloat() / scale).toInt()
                } else {
                    0
                }
            }
        }
        // 底部内容高度= tabBar + SafeAreaInsets
        val bottomHeight = bottomSafeAreaInsets + tabBarHeight

        // The left inset applies only to an opaque left-button bar.
        val leftSafeArea = if (!androidThreeButtonNavigationTranslucent && navigationMode == "left_button") {
            ceil(bottomSafeAreaInset.toFloat() / scale).toInt()
        } else 0
        val rightSafeArea = if (!androidThreeButtonNavigationTranslucent && navigationMode == "right_button") {
            // pageBody.right is the right edge coordinate, not an inset: width 1080 px at scale 3
            // is 360, and a 48 px right bar makes it 360 - 16 = 344.
            ceil(contentView.width.toFloat() / scale).toInt() - ceil(bottomSafeAreaInset.toFloat() / scale).toInt()
        } else {
            ceil(contentView.width.toFloat() / scale).toInt()
        }
        // 计算最终页面高度
        val finalPageHeight =
            (ceil(contentView.height.toFloat() / scale).toInt() - bottomHeight)
        // 重置 pageBody 各值
        this.pageBody.left = leftSafeArea
        // Example at scale 3 for a 1080x2340 px view with a 68 navigation height and no bottom
        // height: left 0, right 360, top 68, bottom 780, width 360, height 712.
        this.pageBody.right = rightSafeArea
        this.pageBody.top = navigationBarHeight
        this.pageBody.bottom = finalPageHeight

        this.pageBody.width = rightSafeArea - leftSafeArea
        this.pageBody.height = (finalPageHeight - navigationBarHeight)

        // 计算左安全区域高度
        val leftBottomSafeAreaInsets = if (navigationMode == "left_button") {
            // The reported side inset in a side-button mode is non-zero only when the bar is
            // translucent and the indicator is not hidden; in other modes only a landscape cutout
            // counts.
            if (hideBottomNavigationIndicator || !androidThreeButtonNavigationTranslucent) 0 else ceil(
                bottomSafeAreaInset.toFloat() / scale
            ).toInt()
        } else {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && WindowInsetsManager.hasDisplayCutout) {
                ceil(WindowInsetsManager.displayCutoutRect.left.toFloat() / scale).toInt()
            } else {
                0
            }
        }
        // 计算右安全区域高度
        val rightBottomSafeAreaInsets = if (navigationMode == "right_button") {
            if (hideBottomNavigationIndicator || !androidThreeButtonNavigationTranslucent) 0 else ceil(
                bottomSafeAreaInset.toFloat() / scale
            ).toInt()
        } else {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && WindowInsetsManager.hasDisplayCutout) {
                ceil(WindowInsetsManager.displayCutoutRect.right.toFloat() / scale).toInt()
            } else {
                0
            }
        }
        // 计算上安全区域高度
        val topSafeAreaInsets = if (hasNavigation) 0 else {
            if (hideStatusBar) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE || !WindowInsetsManager.hasDisplayCutout) 0 else {
                    ceil(WindowInsetsManager.displayCutoutRect.top.toFloat() / scale).toInt()
                }
            } else ceil(safeAreaTop.toFloat() / scale).toInt()
        }
        // 计算下安全区域高度
        val bottomSafeAreasInsets =
            if (hasTabBar || (!androidThreeButtonNavigationTranslucent || navigationMode != "button") && navigationMode != "gesture_indicator" || hasNavigationBar) 0 else {
                ceil(bottomSafeAreaInset.toFloat() / scale).toInt()
            }
        // 将值再次进行赋值
        this.safeAreaInsets.apply {
            left = leftBottomSafeAreaInsets
            right = rightBottomSafeAreaInsets
            top = topSafeAreaInsets
            bottom = bottomSafeAreasInsets
        }
        // width and height are the whole content view in scaled units, independent of the
        // navigation bar and insets.
        this.width = ceil(contentView.width.toFloat() / scale).toInt()
        this.height = ceil(contentView.height.toFloat() / scale).toInt()
        // statusBar 高度与导航栏同级显示，隐藏状态栏并且没有导航栏时为0，否则都以nativeView的状态栏高度统计
        this.statusBarHeight =
            if (hideStatusBar && !hasNavigationBar) 0 else ceil(safeAreaTop.toFloat() / scale).toInt()
        // 更新 rootNode 相关数据
        (this.document as UniNativeDocumentImpl).pageNode.bodyNode.apply {
            // The body node gets the insets back in pixels, e.g. an inset of 16 at scale 3 becomes
            // 48.
            this.safeAreaEnv = RectF(
                leftBottomSafeAreaInsets * scale,
                topSafeAreaInsets * scale,
                rightBottomSafeAreaInsets * scale,
                bottomSafeAreasInsets * scale
            )
            this.statusBarHeight = this@UniNativePageImpl.statusBarHeight.toFloat() * scale
        }
    }

    /**
     * Uses "navigationBarTextStyle" from styleMap; a missing or non-String value gives "black".
     */
    open fun applyStatusBarStyle(window: Window?) {
        window ?: return
        val statusBarStyle = styleMap["navigationBarTextStyle"] as? String ?: "black"
        NavigationBarView.setStatusBarStyle(window, statusBarStyle)

    }

    /**
     * Only pages that are not children and use a three-button mode are painted. Int.MIN_VALUE is
     * the fallback passed to getColor and is treated as "no color", so the strip and window are
     * left unchanged.
     */
    open fun applyThreeButtonColor(
        window: Window?,
        threeButtonColor: String?
    ) {
        window ?: return
        if (isChild || (navigationMode != "button" && navigationMode != "left_button" && navigationMode != "right_button")) return
        ResourceUtils.getColor(threeButtonColor, Int.MIN_VALUE).let {
            if (it == Int.MIN_VALUE) return@let
            navigationIndicatorView?.setBackgroundColor(it)
            applyNavigationBarAppearance(window, null, it)
        }
    }

    /**
     * Only three-button modes have their icon style changed; other modes return at once.
     */
    private fun applyNavigationBarStyle(
        window: Window?,
        androidThreeButtonNavigationStyle: String? = null,
        contentBackgroundColor: Int? = null
    ) {
        window ?: return
        if (navigationMode != "button" && navigationMode != "left_button" && navigationMode != "right_button") return
        applyNavigationBarAppearance(
            window,
            androidThreeButtonNavigationStyle,
            contentBackgroundColor
        )
    }

    /**
     * An explicit three-button color wins and ends the method, even when applyThreeButtonColor
     * then returns without painting; tab pages use tabBarColor, other pages the content background
     * color.
     */
    open fun applyNavigationBarColor(window: Window?) {
        window ?: return

        if (androidThreeButtonNavigationBackgroundColor != null) {
            applyThreeButtonColor(window, androidThreeButtonNavigationBackgroundColor)
            return
        }

        if (pageId.startsWith("tabBar_")) {
            navigationIndicatorView?.setBackgroundColor(tabBarColor)
            applyNavigationBarAppearance(window, null, tabBarColor)

        } else {
            navigationIndicatorView?.setBackgroundColor(this.contentBackgroundColor)
            applyNavigationBarAppearance(window, null, this.contentBackgroundColor)
        }
    }

    /**
     * A style string sets light navigation-bar appearance only for "black", and any other string
     * clears it. Without a style, a non-transparent color is judged by ResourceUtils.isLightColor;
     * with neither, the window is left unchanged.
     */
    open fun applyNavigationBarAppearance(
        window: Window?,
        androidThreeButtonNavigationStyle: String? = null,
        contentBackgroundColor: Int? = null
    ) {
        window ?: return
        // 用样式切换
        if (androidThreeButtonNavigationStyle != null) {
            WindowCompat.getInsetsController(window, window.decorView)
                .isAppearanceLightNavigationBars =
                androidThreeButtonNavigationStyle == "black"
        } else if (contentBackgroundColor != null && contentBackgroundColor != Color.TRANSPARENT) {
            // 无样式时按背景色的明暗切换
            WindowCompat.getInsetsController(window, window.decorView)
                .isAppearanceLightNavigationBars =
                ResourceUtils.isLightColor(contentBackgroundColor)
        }
    }

    /**
     * A "custom" navigation style adds no bar and only sets the status bar icon style. Otherwise
     * the bar is built from the whole styleMap and sized 44 units plus a status-bar top padding.
     */
    private fun addNavigationBar(context: Context) {
        if (styleMap["navigationStyle"] == "custom") {
            navigationStyle = "custom"
            applyStatusBarStyle((context as? Activity)?.window)
            return
        }
        navigationBarView =
            NavigationBarView(context, "navigationBar_$pageId", appid, pageId).apply {
                setStyle(this@UniNativePageImpl.styleMap)
            }
        val layoutParams: ConstraintLayout.LayoutParams
        val helper = SystemBarsUtil.systemBarsHelper
        // context is cast to Activity here, so this method needs an Activity. Example: if
        // value2px(44) is 132 and the status bar is 72 px, the bar is 204 px tall with 72 px top
        // padding.
        if (helper.hasNavigationBar(context as Activity)) {
            val height = if (helper.getNavigationBarPosition(context) == "bottom") {
                val result =
                    UniUtil.value2px(44).roundToInt() + helper.getStatusBarHeight(context)
                navigationBarView?.setPadding(0, helper.getStatusBarHeight(context), 0, 0)
                result
            } else {
                val result = UniUtil.value2px(44)
                    .roundToInt() + WindowInsetsManager.systemBarsRect.top
                navigationBarView?.setPadding(0, WindowInsetsManager.systemBarsRect.top, 0, 0)
                result
            }
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                height
            )
        } else if (!hideStatusBar || context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE && WindowInsetsManager.hasDisplayCutout) {
            val height = UniUtil.value2px(44).roundToInt() + helper.getStatusBarHeight(context)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                height
            )
            navigationBarView?.setPadding(0, helper.getStatusBarHeight(context), 0, 0)
        } else {
            // Hidden status bar with no portrait cutout: the bar is 44 units tall with no padding.
            val height = UniUtil.value2px(44).roundToInt()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                height
            )
            navigationBarView?.setPadding(0, 0, 0, 0)
        }

        // MATCH_CONSTRAINT width means the bar's horizontal extent comes entirely from
        // layoutNavigationViews.
        pageFrameView?.addView(
            navigationBarView,
            layoutParams
        )
    }


    private val list: MutableList<Any> by lazy { ArrayList<Any>() }

    private val map: MutableMap<Any, Any> by lazy { LinkedHashMap<Any, Any>() }

    /**
     * Runs on Dispatchers.Default, off the UI thread; the success report goes back through the DOM
     * queue using ScreenshotCallback's public notifySuccess.
     */
    private fun saveBitmapToFileTask(
        bitmap: Bitmap,
        filePath: String,
        options: ViewToTempFilePathOptions
    ) {
        UniUtil.saveBitmapToFile(bitmap, filePath, true)
        UniSDKEngine.queueManager.runOnDomQueue { ScreenshotCallback.notifySuccess(filePath, options) }
    }

    /**
     * Function object handed to getContainerView. In this file its width and height receive the x
     * and y offsets and are passed to takeScreenshot in that order. Capture runs on the thread
     * that invokes it, saving on Dispatchers.Default, and results are reported on the DOM queue.
     */
    class ScreenshotCallback(
        private val width: Int,
        private val height: Int,
        private val filePath: String,
        private val options: ViewToTempFilePathOptions
    ) : (View?) -> Unit {

        override fun invoke(view: View?) {
            captureView(view)
        }

        private fun captureView(view: View?) {
            if (view != null) {
                val bitmap = ViewUtils.takeScreenshot(
                    view,
                    width,
                    height
                )
                if (bitmap != null) {
                    CoroutineScope(Dispatchers.Default).launch {
                        UniUtil.saveBitmapToFile(
                            bitmap,
                            filePath,
                            true
                        )
                        UniSDKEngine.queueManager.runOnDomQueue {
                            notifySuccess(
                                filePath,
                                options
                            )
                        }
                    }
                } else {
                    UniSDKEngine.queueManager.runOnDomQueue {
                        notifyScreenshotFailed(options)
                    }
                }
            } else {
                // A null view is reported as "View not found".
                UniSDKEngine.queueManager.runOnDomQueue { notifyViewNotFound(options) }
            }
        }

        /**
         * Each report calls fail or success and then complete with the same result object.
         */
        companion object {
            private fun notifyViewNotFound(options: ViewToTempFilePathOptions) {
                val result = ViewToTempFilePathFail("View not found")
                options.fail?.invoke(result)
                options.complete?.invoke(result)
            }

            private fun notifyScreenshotFailed(options: ViewToTempFilePathOptions) {
                val result = ViewToTempFilePathFail("Screenshot failed")
                options.fail?.invoke(result)
                options.complete?.invoke(result)
            }

            fun notifySuccess(filePath: String, options: ViewToTempFilePathOptions) {
                val result = ViewToTempFilePathSuccess(filePath)
                options.success?.invoke(result)
                options.complete?.invoke(result)
            }
        }
    }

    /**
     * Same flow as ScreenshotCallback, but the page's contentBackgroundColor is also passed to
     * takeScreenshot; used for the wholeContent capture.
     */
    class ScreenshotWithHelperCallback(
        private val width: Int,
        private val height: Int,
        private val page: UniNativePageImpl,
        private val filePath: String,
        private val options: ViewToTempFilePathOptions
    ) : (View?) -> Unit {

        override fun invoke(view: View?) {
            captureView(view)
        }

        private fun captureView(view: View?) {
            if (view != null) {
                val bitmap = ViewUtils.takeScreenshot(
                    view,
                    width,
                    height,
                    page.contentBackgroundColor
                )
                if (bitmap != null) {
                    CoroutineScope(Dispatchers.Default).launch {
                        UniUtil.saveBitmapToFile(
                            bitmap,
                            filePath,
                            true
                        )
                        UniSDKEngine.queueManager.runOnDomQueue {
                            notifySuccess(
                                filePath,
                                options
                            )
                        }
                    }
                } else {
                    UniSDKEngine.queueManager.runOnDomQueue {
                        notifyScreenshotFailed(options)
                    }
                }
            } else {
                UniSDKEngine.queueManager.runOnDomQueue { notifyViewNotFound(options) }
            }
        }

        /**
         * Mirrors ScreenshotCallback's reports, except that notifySuccess here is private.
         */
        companion object {
            private fun notifyViewNotFound(options: ViewToTempFilePathOptions) {
                val result = ViewToTempFilePathFail("View not found")
                options.fail?.invoke(result)
                options.complete?.invoke(result)
            }

            private fun notifyScreenshotFailed(options: ViewToTempFilePathOptions) {
                val result = ViewToTempFilePathFail("Screenshot failed")
                options.fail?.invoke(result)
                options.complete?.invoke(result)
            }

            private fun notifySuccess(filePath: String, options: ViewToTempFilePathOptions) {
                val result = ViewToTempFilePathSuccess(filePath)
                options.success?.invoke(result)
                options.complete?.invoke(result)
            }
        }
    }
}
