// Stand-in for the framework's utilities (io.dcloud.uniapp.util) that DomManager and UniNativePageImpl call:
// value conversion, colours, timing records, logging, screenshots, window insets (written from the callers).
package io.dcloud.uniapp.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.View
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.NativeLoadFontFaceOptions
import io.dcloud.uniapp.appframe.UniAppManager
import io.dcloud.uniapp.runtime.UniPageEvent
import java.io.File
import java.io.FileOutputStream

object APKConfig {
    var DEBUG = false
    var AUTO_TEST = false
    /** Whether this is the framework's base (playground) APK: never here. */
    fun isBase(context: Context): Boolean = false
}

object AppUtil {
    var privacyAgreed = true
    fun isPrivacyAgree(): Boolean = privacyAgreed
}

/** String values in the app's SharedPreferences file `name`. */
object SPUtil {
    private fun prefs(name: String) = UniAppManager.getCurrentApp().context.getSharedPreferences(name, Context.MODE_PRIVATE)
    fun get(key: String, name: String): String? = prefs(name).getString(key, null)
    fun put(key: String, value: String, name: String) { prefs(name).edit().putString(key, value).apply() }
}

object LogUtils {
    fun e(tag: String, msg: String?) { Log.e(tag, msg ?: "") }
}

object UniUtil {
    /** CSS length to device pixels: numbers and "px" are CSS px (times the scale), "rpx" is 1/750 of the screen width. */
    fun value2px(value: Any?, default: Float = 0f): Float {
        val s = (value ?: return default).toString().trim()
        val n = s.removeSuffix("rpx").removeSuffix("px").trim().toFloatOrNull() ?: return default
        return if (s.endsWith("rpx")) n * Resources.getSystem().displayMetrics.widthPixels / 750f else n * UniSDKEngine.scale
    }
    fun getString(value: Any?): String? = value?.toString()
    fun getString(value: Any?, default: String?): String? = value?.toString() ?: default
    fun getBoolean(value: Any?, default: Boolean): Boolean = when (value) {
        is Boolean -> value
        "true" -> true
        "false" -> false
        else -> default
    }
    fun saveBitmapToFile(bitmap: Bitmap, path: String, overwrite: Boolean) {
        val f = File(path)
        if (f.exists() && !overwrite) return
        f.parentFile?.mkdirs()
        FileOutputStream(f).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

object ResourceUtils {
    /** CSS colour ("#rgb", "#rrggbb", "#rrggbbaa", "rgb()", "rgba()", names) to ARGB, or default. */
    fun getColor(color: String?, default: Int): Int {
        val c = color?.trim()?.lowercase() ?: return default
        return try {
            when {
                c.startsWith("#") && c.length == 4 -> Color.parseColor("#" + c.drop(1).map { "$it$it" }.joinToString(""))
                c.startsWith("#") && c.length == 9 -> Color.parseColor("#" + c.substring(7) + c.substring(1, 7))
                c.startsWith("rgb") -> {
                    val p = c.substringAfter("(").substringBefore(")").split(",").map { it.trim().toFloat() }
                    Color.argb(if (p.size > 3) (p[3] * 255).toInt() else 255, p[0].toInt(), p[1].toInt(), p[2].toInt())
                }
                c == "transparent" -> Color.TRANSPARENT
                else -> Color.parseColor(c)
            }
        } catch (e: RuntimeException) { default }
    }
    fun isLightColor(color: Int): Boolean =
        (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 > 0.5
}

object ViewUtils {
    /** The view drawn into a bitmap of its size (null when it has no size). */
    fun takeScreenshot(view: View, x: Int, y: Int, backgroundColor: Int = 0): Bitmap? {
        if (view.width <= x || view.height <= y) return null
        val bitmap = Bitmap.createBitmap(view.width - x, view.height - y, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (backgroundColor != 0) canvas.drawColor(backgroundColor)
        canvas.translate(-x.toFloat(), -y.toFloat())
        view.draw(canvas)
        return bitmap
    }
    /**
     * Fixed at 48 dp in this stub, and portrait is ignored; the framework reads the device's own
     * navigation bar height.
     */
    fun getNavigationBarHeight(activity: Activity, portrait: Boolean): Int = (48 * activity.resources.displayMetrics.density).toInt()
}

object WindowInsetsManager {
    val systemBarsRect = Rect()
    val displayCutoutRect = Rect()
    var hasDisplayCutout = false
}

object EventDataHelper {
    fun getPageEventData(type: String) = UniPageEvent(type)
}

object TypeFaceUtil {
    /** Records the font face under its family name. */
    fun loadFontFaceImpl(option: NativeLoadFontFaceOptions, fonts: MutableMap<String, Any?>) { fonts[option.family] = option.source }
}

/** Timing records per app and page. */
object AppTimeTrace {
    class PageTimeInfo {
        var startRenderTime = 0L
        var pageBatchTime = 0L
        var pageBatchCount = 0
        var firstLayoutStartTime = 0L
        var firstPageBatchTime = 0L
        var pageRenderTime = 0L
        var pageRenderCount = 0
        var firstRenderStartTime = 0L
        var firstPageRenderTime = 0L
    }
    class AppTimeInfo {
        private val pages = HashMap<String, PageTimeInfo>()
        fun getPageTimeInfo(pageId: String) = synchronized(pages) { pages.getOrPut(pageId) { PageTimeInfo() } }
        fun clearPageTimeInfo(pageId: String) { synchronized(pages) { pages.remove(pageId) } }
    }
    private val apps = HashMap<String, AppTimeInfo>()
    fun getAppTimeInfo(appId: String) = synchronized(apps) { apps.getOrPut(appId) { AppTimeInfo() } }
    fun getTimeMillis(): Long = System.currentTimeMillis()
}
