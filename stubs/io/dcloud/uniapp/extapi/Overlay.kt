// Stand-in for the framework's screen overlays and their API services (written from the callers):
// showToast / showLoading / hideLoading / showModal / showActionSheet, previewImage, the bar and theme
// settings. Their state is kept in `Overlay`, which the host prints with the page and which a test or the
// host answers (tapModal / tapActionSheet / tapOverlayText).
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarStyleOptions
import io.dcloud.uts.UTSArray
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

typealias ShowActionSheetOptions = uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions

object Overlay {
    class Toast(val title: String, val icon: String, val until: Long)
    class Modal(val options: ShowModalOptions) {
        val title get() = options.title ?: ""
        val content get() = options.content ?: ""
        val showCancel get() = options.showCancel != false
        val confirmText get() = options.confirmText ?: "确定"
        val cancelText get() = options.cancelText ?: "取消"
    }

    /** Every toast shown since the last reset, oldest first (kept after it expires). */
    val toasts = mutableListOf<Toast>()
    /** The toast on screen now, or null once its duration has passed (by SystemClock.uptimeMillis). */
    val toast: Toast? get() = toasts.lastOrNull()?.takeIf { !toastHidden && SystemClock.uptimeMillis() < it.until }
    private var toastHidden = false
    /** Loading text while showLoading is on screen, else null. */
    var loading: String? = null; private set
    /** Open modals: the first is on top; later ones wait behind it. */
    val modals = mutableListOf<Modal>()
    val modal: Modal? get() = modals.firstOrNull()
    /** The action sheet on screen, if any. */
    var actionSheet: ShowActionSheetOptions? = null; private set
    /** previewImage requests (urls and current), oldest first. */
    val previews = mutableListOf<PreviewImageOptions>()
    /** URLs handed to openSchema, oldest first. */
    val openedUrls = mutableListOf<String>()
    var clipboard: String = ""; internal set
    var exited = false; internal set
    var appTheme = "auto"; internal set
    var navigationBar: SetNavigationBarColorOptions? = null; internal set
    var tabBarStyle: SetTabBarStyleOptions? = null; internal set
    /** Requests, uploads and socket events not yet delivered to the main looper: the host idles until 0. */
    val inFlight = AtomicInteger()

    internal fun showToast(o: ShowToastOptions) {
        toastHidden = false
        toasts.add(Toast(o.title, o.icon ?: "success", SystemClock.uptimeMillis() + (o.duration?.toLong() ?: 1500L)))
    }
    internal fun showLoading(o: ShowLoadingOptions) { loading = o.title }
    internal fun hideLoading() { loading = null }
    internal fun showModal(o: ShowModalOptions) { modals.add(Modal(o)) }
    internal fun showActionSheet(o: ShowActionSheetOptions) {
        actionSheet?.let { it.fail?.invoke(ShowActionSheetFail(1, "showActionSheet:fail cancel")) }
        actionSheet = o
    }

    /** Answers the top modal (confirm = true for its confirm button) and calls the caller's success. */
    fun tapModal(confirm: Boolean): Boolean {
        val m = modals.removeFirstOrNull() ?: return false
        m.options.success?.invoke(UniShowModalResult(confirm, !confirm))
        return true
    }
    /** Taps item `index` of the open action sheet; -1 cancels it (fail callback). */
    fun tapActionSheet(index: Int): Boolean {
        val s = actionSheet ?: return false
        actionSheet = null
        if (index in 0 until s.itemList.size) s.success?.invoke(ShowActionSheetSuccess(index))
        else s.fail?.invoke(ShowActionSheetFail(1, "showActionSheet:fail cancel"))
        return true
    }
    /** Taps an overlay by its visible text (a modal button, an action sheet item or "取消"); false if none shows it. */
    fun tapOverlayText(text: String): Boolean {
        modal?.let { m ->
            if (text == m.confirmText) return tapModal(true)
            if (m.showCancel && text == m.cancelText) return tapModal(false)
        }
        actionSheet?.let { s ->
            val i = s.itemList.indexOf(text)
            if (i >= 0) return tapActionSheet(i)
            if (text == "取消") return tapActionSheet(-1)
        }
        return false
    }

    /** The overlays as text lines for the host's screen print (empty when nothing is shown). */
    fun describe(): List<String> = buildList {
        toast?.let { add("[toast] ${it.title}") }
        loading?.let { add("[loading] $it") }
        modal?.let { add("[modal] ${it.title} | ${it.content} | " + (if (it.showCancel) "[${it.cancelText}] " else "") + "[${it.confirmText}]") }
        actionSheet?.let { s -> add("[action sheet] " + s.itemList.mapIndexed { i, t -> "[$i: $t]" }.joinToString(" ") + " [取消]") }
    }

    /** Clears all overlay state (between tests: statics outlive a test). */
    fun reset() {
        toasts.clear(); toastHidden = false; loading = null; modals.clear(); actionSheet = null
        previews.clear(); openedUrls.clear(); clipboard = ""; exited = false; appTheme = "auto"
        navigationBar = null; tabBarStyle = null
    }

    internal fun writeClipboard(text: String) {
        clipboard = text
        val ctx = appContext()
        val cm = ctx.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        cm.setPrimaryClip(android.content.ClipData.newPlainText("text", text))
    }
}

// ---- threads: work runs on a background pool, callbacks on the main looper ----
private val pool = Executors.newCachedThreadPool { r -> Thread(r, "uni-extapi").apply { isDaemon = true } }
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs `work` off the main thread; the block it returns is then run on the main looper. */
internal fun inBackground(work: () -> (() -> Unit)) {
    Overlay.inFlight.incrementAndGet()
    pool.execute {
        val done = try { work() } catch (e: Throwable) { { throw e } }
        onMain(done); Overlay.inFlight.decrementAndGet()
    }
}

/** Posts a callback to the main looper; an error thrown by app code is logged as JS would, not rethrown. */
internal fun onMain(block: () -> Unit) {
    mainHandler.post { try { block() } catch (e: Throwable) { System.err.println("[extapi] callback error: $e"); e.printStackTrace() } }
}

internal fun appContext(): android.content.Context =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context

/**
 * Only records the toast and never calls its success, unlike uni.showToast, which draws it and
 * calls success.
 */
fun showToast(options: ShowToastOptions) = Overlay.showToast(options)
fun showLoading(options: ShowLoadingOptions) = Overlay.showLoading(options)
fun hideLoading() = Overlay.hideLoading()
/**
 * Only queues the modal until tapModal answers it; uni.showModal opens a dialog for the user.
 */
fun showModal(options: ShowModalOptions) = Overlay.showModal(options)
fun showActionSheet(options: ShowActionSheetOptions) = Overlay.showActionSheet(options)
/**
 * Only records the request; uni.previewImage opens an image viewer and calls success.
 */
fun previewImage(options: PreviewImageOptions) { Overlay.previews.add(options) }

/**
 * Only stores the options and calls none of their callbacks; uni.setNavigationBarColor recolours
 * the bar and calls success.
 */
fun setNavigationBarColor(options: SetNavigationBarColorOptions) { Overlay.navigationBar = options }
fun setTabBarStyle(options: SetTabBarStyleOptions) { Overlay.tabBarStyle = options }
