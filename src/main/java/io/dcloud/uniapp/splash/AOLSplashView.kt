/*
 * Launch splash ad laid over the activity. Construction inflates the ad layout, pauses page
 * routing and starts a 2.5 s timer. load keeps the launch screen up and requests the ad. A
 * successful load posts show, which cancels the timer, installs this view as the overlay, goes
 * full screen and renders the ad into container. If the timer fires first, routing resumes and any
 * later show is ignored. Error, skip, close, video end and show error all go through closeAol,
 * which undoes the pause, the launch-screen hold, full screen and the overlay.
 */
package io.dcloud.uniapp.splash

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import io.dcloud.ads.core.entry.SplashConfig
import io.dcloud.ads.core.v2.splash.DCSplashAd
import io.dcloud.ads.core.v2.splash.DCSplashAdListener
import io.dcloud.ads.core.v2.splash.DCSplashAdLoadListener
import io.dcloud.openapi.core.util.MainHandlerUtil
import io.dcloud.uniapp.api.splash.R
import io.dcloud.uniapp.appframe.IUniNativeApp
import io.dcloud.uniapp.appframe.activity.AppLaunchActivity
import io.dcloud.uniapp.appframe.activity.IActivityOverlay
import io.dcloud.uniapp.util.SPUtil
import org.json.JSONArray
import org.json.JSONObject

open class AOLSplashView(protected val activity: Activity, protected val app: IUniNativeApp) : LinearLayout(activity),
    DCSplashAdLoadListener, DCSplashAdListener {

    private var isDelayTimeout:Boolean = false
    private val aolView: View = View.inflate(activity, R.layout.uni_app_x_aol_layout, null)

    private val icon = aolView.findViewById<ImageView>(R.id.dc_uniappx_aol_icon)
    private val desc = aolView.findViewById<TextView>(R.id.dc_uniappx_aol_desc)
    protected open val isB2f:Boolean
        get() = false
    protected val container = aolView.findViewById<RelativeLayout>(R.id.dc_uniappx_aol_container)
    private val bottomBar = aolView.findViewById<View>(R.id.dc_uniappx_aol_bottom_bar)
    private var splashAol: DCSplashAd? = null

    protected var config: JSONObject? = null
    private var isFullScreen = false
    private var isSplashAolShow = false
    /**
     * Fires 2500 ms after construction; if show has not run by then, it gives up on the ad, so
     * later show calls return early and routing resumes.
     */
    private val delayRunnable = Runnable {
        if (!isSplashAolShow) {
            isDelayTimeout = true
            stopWaitingSplash()
            app.pageManager.resumeRoute()
        }
    }

    /**
     * Open so a subclass can replace the timeout; it runs from init, before the overriding class's
     * own property initializers.
     */
    protected open fun doWaiting() {
        MainHandlerUtil.getMainHandler().postDelayed(delayRunnable, 2500)
        app.pageManager.pauseRoute()
    }

    private fun waitingSplash() {
        if (activity is AppLaunchActivity) {
            (activity as AppLaunchActivity).setShouldAutoClose(false)
            (activity as AppLaunchActivity).setShouldKeepOnScreen(true)
        }
    }

    protected open fun stopWaitingSplash() {
        if (activity is AppLaunchActivity) {
            (activity as AppLaunchActivity).setShouldAutoClose(true)
            (activity as AppLaunchActivity).setShouldKeepOnScreen(false)
        }
    }

    protected open fun loadAd() {
        splashAol = DCSplashAd(activity)
        splashAol!!.load(getSplashConfig(), this)
    }

    /**
     * Size comes from the screen: full width, and the real display height, or 17/20 of it unless
     * the config's fs is "1". For example, a height of 2400 gives 2400 / 20 * 17 = 2040, with the
     * integer division done first. Full-screen ads also hide the bottom bar.
     */
    protected open fun getSplashConfig():SplashConfig {
        if (config == null) {
            try {
                val cacheConfig = SPUtil.get("fs_in", "uniad")
                config = if (cacheConfig != null) JSONObject(cacheConfig) else null
            } catch (e: Exception) {
            }
        }
        val fs = "1" == config?.optString("fs", "0")
        var height = getRealHeight(activity)
        if (!fs) {
            height = height / 20 * 17
        }
        if (fs) {
            bottomBar.visibility = GONE
        }
        return SplashConfig.Builder().width(activity.resources.displayMetrics.widthPixels).height(height).build()
    }

    private fun getRealHeight(activity: Activity): Int {
        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getRealMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Placed after the property initializers, so aolView, container and delayRunnable already
     * exist when doWaiting runs.
     */
    init {
        addView(
            aolView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        doWaiting()
    }

    fun load() {
        waitingSplash()
        loadAd()
    }

    private fun setAppInfo() {
        desc.text = activity.applicationInfo.loadLabel(activity.packageManager)
        icon.setImageDrawable(activity.applicationInfo.loadIcon(activity.packageManager))
    }

    /**
     * Remembers whether the window was already full screen, so clearFullScreen only removes a flag
     * that this view added.
     */
    private fun setFullScreen() {
        val window = activity.window
        if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN)
            == WindowManager.LayoutParams.FLAG_FULLSCREEN
        ) {
            isFullScreen = true
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    private fun clearFullScreen() {
        if (!isFullScreen && isSplashAolShow) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Removing delayRunnable first stops the timeout from resuming routing under a visible ad;
     * isSplashAolShow is set before showAd so that clearFullScreen will act on close.
     */
    open fun show() {
        if(isDelayTimeout){
            return
        }
        MainHandlerUtil.getMainHandler().removeCallbacks(delayRunnable)
        if(activity is IActivityOverlay){
            (activity as IActivityOverlay).setOverlay(this)
        }
        setAppInfo()
        setFullScreen()
        isSplashAolShow = true
        showAd()
    }

    protected open fun showAd(){
        splashAol?.let {
            it.setSplashAdListener(this)
            it.show(container)
            stopWaitingSplash()
        }
    }
    /**
     * Full screen is cleared only for IActivityOverlay activities, together with removing the
     * overlay that show installed.
     */
    private fun closeAol() {
        MainHandlerUtil.getMainHandler().removeCallbacks(delayRunnable)
        stopWaitingSplash()
        app.pageManager.resumeRoute()
        if(activity is IActivityOverlay){
            clearFullScreen()
            (activity as IActivityOverlay).removeOverlay()
        }
    }

    override fun onError(p0: Int, p1: String?, p2: JSONArray?) {
        closeAol()
    }

    /**
     * show is posted to the main handler so that its view and window changes run on the main
     * thread.
     */
    override fun onSplashAdLoad() {
        MainHandlerUtil.getMainHandler().post{
            show()
        }

    }

    override fun onVideoPlayEnd() {
        closeAol()
    }

    override fun onSkip() {
        closeAol()
    }

    override fun onClose() {
        closeAol()
    }

    override fun onShowError(p0: Int, p1: String?) {
        closeAol()
    }

    override fun onClick() {

    }

    override fun onShow() {

    }

    override fun redBag(p0: View?, p1: FrameLayout.LayoutParams?) {

    }

    /**
     * Persists a config under fs_in, which getSplashConfig reads when an instance has no config
     * yet.
     */
    open fun getConfig(config: JSONObject){
        SPUtil.put("fs_in", config.toString(), "uniad")
    }
}
