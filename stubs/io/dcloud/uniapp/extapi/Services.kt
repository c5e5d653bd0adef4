// Stand-in for the framework's API services other than the router and the overlays (written from the callers):
// request/uploadFile/connectSocket entry points, system and window info, rpx2px, exit, clipboard, chooseImage
// (from the folder named by -Dapp.images.dir), the global event bus ($on/$once/$off/$emit), app theme, canvas.
package io.dcloud.uniapp.extapi

import android.content.res.Configuration
import android.content.res.Resources
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import java.io.File
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.MediaErrorImpl
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadTask
import uts.sdk.modules.DCloudUniTheme.AppThemeChangeResult
import uts.sdk.modules.DCloudUniTheme.OsThemeChangeResult
import uts.sdk.modules.DCloudUniTheme.SetAppThemeOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

// ---- network ----
inline fun <reified T> request(options: RequestOptions<T>): RequestTask? = uts.sdk.modules.DCloudUniNetwork.request(options)
fun uploadFile(options: UploadFileOptions): UploadTask = uts.sdk.modules.DCloudUniNetwork.uploadFile(options)
fun connectSocket(options: ConnectSocketOptions): SocketTask = uts.sdk.modules.DCloudUniWebsocket.connectSocket(options)

// ---- system and window info (CSS px = Android dp, from the display metrics) ----
private fun num(d: Double): Number = if (d == Math.floor(d) && Math.abs(d) < Int.MAX_VALUE) d.toInt() else d

private class Metrics {
    val dm = Resources.getSystem().displayMetrics
    val ratio = num(dm.density.toDouble())
    val width = num(Math.round(dm.widthPixels / dm.density).toDouble())
    val height = num(Math.round(dm.heightPixels / dm.density).toDouble())
    val statusBar: Number = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android").let { id ->
        if (id > 0) num(Math.round(Resources.getSystem().getDimensionPixelSize(id) / dm.density).toDouble()) else 24
    }
    val insets = SafeAreaInsets(statusBar, 0, 0, 0)
}

/** A function value, as callers also write getWindowInfo.invoke() / getGetWindowInfo()(). */
@get:JvmName("windowInfoFn")
val getWindowInfo: () -> GetWindowInfoResult = {
    Metrics().run { GetWindowInfoResult(ratio, width, height, width, height, statusBar, 0, 0, insets) }
}
fun getGetWindowInfo(): () -> GetWindowInfoResult = getWindowInfo

val getSystemInfoSync: () -> GetSystemInfoResult = {
    Metrics().run {
        val night = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        GetSystemInfoResult(if (night) "dark" else "light", ratio, ratio, width, height, width, height, statusBar, insets)
    }
}

/** rpx: 750 of them span the window width. */
fun rpx2px(rpx: Number): Number = num(rpx.toDouble() * getWindowInfo().windowWidth.toDouble() / 750)

class ExitOptions(var success: ((res: Any) -> Unit)? = null, var fail: ((err: UniError) -> Unit)? = null, var complete: ((res: Any) -> Unit)? = null)

/** Records the exit in Overlay.exited (the host ends the run). */
fun exit(options: ExitOptions?) {
    Overlay.exited = true
    options?.success?.invoke(Unit); options?.complete?.invoke(Unit)
}

// ---- clipboard ----
class SetClipboardDataOptions(
    var data: String,
    var showToast: Boolean? = null,
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((err: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)

/** Writes the text to the clipboard (Overlay.clipboard and Android's); shows "内容已复制" unless showToast is false. */
fun setClipboardData(options: SetClipboardDataOptions) {
    Overlay.writeClipboard(options.data)
    if (options.showToast != false) showToast(uts.sdk.modules.DCloudUniPrompt.ShowToastOptions(title = "内容已复制", icon = "none"))
    options.success?.invoke(Unit); options.complete?.invoke(Unit)
}

// ---- chooseImage: the image files of the folder named by the system property app.images.dir ----
fun chooseImage(options: ChooseImageOptions) {
    val dir = System.getProperty("app.images.dir")?.let { File(it) }
    val exts = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
    val files = dir?.listFiles()?.filter { it.isFile && it.extension.lowercase() in exts }?.sortedBy { it.name }.orEmpty()
        .take(options.count?.toInt()?.takeIf { it > 0 } ?: 9)
    onMain {
        if (files.isEmpty()) {
            val err = MediaErrorImpl(11, "chooseImage:fail cancel")
            options.fail?.invoke(err); options.complete?.invoke(err)
        } else {
            val res = ChooseImageSuccess(UTSArray<String>().also { a -> files.forEach { a.add(it.absolutePath) } },
                UTSArray<ChooseImageTempFile>().also { a -> files.forEach { a.add(ChooseImageTempFile(it.absolutePath, it.length())) } })
            options.success?.invoke(res); options.complete?.invoke(res)
        }
    }
}

// ---- global event bus ----
private class Listener(val callback: Function<*>, val once: Boolean)
private val bus = LinkedHashMap<String, MutableList<Listener>>()
internal fun resetListeners() { bus.clear(); osThemeListeners.clear() }

fun `$on`(eventName: String, callback: Function<*>) { bus.getOrPut(eventName) { mutableListOf() }.add(Listener(callback, false)) }
fun on(eventName: String, callback: Function<*>) = `$on`(eventName, callback)
fun `$once`(eventName: String, callback: Function<*>) { bus.getOrPut(eventName) { mutableListOf() }.add(Listener(callback, true)) }

/** Without a callback, removes every listener of the event; without an event name, all listeners. */
fun `$off`(eventName: String? = null, callback: Function<*>? = null) {
    if (eventName == null) bus.clear()
    else if (callback == null) bus.remove(eventName)
    else bus[eventName]?.removeAll { it.callback == callback }
}

/** Calls the event's listeners in order with as many of args as each takes. */
@Suppress("UNCHECKED_CAST")
fun `$emit`(eventName: String, vararg args: Any?) {
    val list = bus[eventName]?.toList() ?: return
    bus[eventName]?.removeAll { it.once }
    fun a(i: Int) = args.getOrNull(i)
    for (l in list) when (val cb = l.callback) {
        is Function0<*> -> cb()
        is Function1<*, *> -> (cb as (Any?) -> Any?)(a(0))
        is Function2<*, *, *> -> (cb as (Any?, Any?) -> Any?)(a(0), a(1))
        is Function3<*, *, *, *> -> (cb as (Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2))
        is Function4<*, *, *, *, *> -> (cb as (Any?, Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2), a(3))
        is Function5<*, *, *, *, *, *> -> (cb as (Any?, Any?, Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2), a(3), a(4))
    }
}

// ---- theme ----
private val osThemeListeners = mutableListOf<(OsThemeChangeResult) -> Unit>()

/** Records the theme in Overlay.appTheme. */
fun setAppTheme(options: SetAppThemeOptions) {
    Overlay.appTheme = options.theme
    options.success?.invoke(AppThemeChangeResult(options.theme))
}

/** The OS theme does not change here, so the callback is only kept. */
fun onOsThemeChange(callback: (res: OsThemeChangeResult) -> Unit): Number { osThemeListeners.add(callback); return osThemeListeners.size }

// ---- canvas: no drawing; the context names its canvas ----
fun createCanvasContextAsync(options: CreateCanvasContextAsyncOptions) {
    onMain { options.success?.invoke(CanvasContext(options.canvasId, options.component)) }
}
