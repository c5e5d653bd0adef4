// Stand-in for the framework's UTS standard library: UTSAndroid, the bridge to the Android host (written from the callers).
// The host stand-in sets hostActivity (and may set hostAppId / hostResourceDir); the rest is read from Android.
package io.dcloud.uts

import android.app.Activity
import android.app.ActivityThread
import android.content.Context
import android.content.pm.PackageManager
import java.io.File

object UTSAndroid {
    /** The activity the app runs in; set by the host. */
    @Volatile var hostActivity: Activity? = null
    /** The app id; the host may set it, the default is the one UniAppConfig declares. */
    @Volatile var hostAppId: String = "__UNI__APPID"
    /** Folder that app-relative resource paths ("/static/x.png") resolve against; the app's files folder when unset. */
    @Volatile var hostResourceDir: File? = null

    fun getUniActivity(): Activity? = hostActivity
    fun getTopPageActivity(): Activity? = hostActivity
    fun getAppContext(): Context? = hostActivity?.applicationContext ?: ActivityThread.currentApplication()
    fun getAppId(): String = hostAppId

    /** Status bar height in dp. */
    fun getStatusBarHeight(): Int {
        val res = (hostActivity ?: getAppContext())?.resources ?: return 0
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id == 0) 0 else (res.getDimensionPixelSize(id) / res.displayMetrics.density).toInt()
    }

    fun getResourcePath(path: String): String = convert2AbsFullPath(path)

    fun convert2AbsFullPath(path: String): String {
        val p = path.removePrefix("file://")
        if (File(p).isAbsolute && File(p).exists()) return p
        val base = hostResourceDir ?: getAppContext()?.filesDir ?: File(".")
        return File(base, p.trimStart('/')).absolutePath
    }

    /** Reports which permissions are granted: success(true, all) when every one is, else fail(false, granted). */
    fun requestSystemPermission(context: Activity, requestPermission: UTSArray<String>,
                                success: (allRight: Boolean, grantedList: UTSArray<String>) -> Unit,
                                fail: (doNotAskAgain: Boolean, grantedList: UTSArray<String>) -> Unit = { _, _ -> }) {
        // Unlike the framework's call, this stub never shows a permission request to the user: it
        // only checks what is already granted, and fail never gets doNotAskAgain as true.
        val granted = UTSArray<String>()
        requestPermission.filterTo(granted) { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (granted.size == requestPermission.size) success(true, granted) else fail(false, granted)
    }

    /** JS typeof. */
    fun `typeof`(value: Any?): String = when (value) {
        null -> "object"
        is Number -> "number"
        is String, is Char -> "string"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    inline fun <reified T> getGenericType(): java.lang.reflect.Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
    inline fun <reified T> getGenericClassName(): String = T::class.java.name
}
