// Stand-in for the framework classes that DomManager and UniNativePageImpl use from their own package
// (io.dcloud.dom): the app, page manager, renderer, DOM thread, element/component registries, page events.
// Written from those callers. The "renderer" applies DOM tasks to the element model; no views are drawn.
package io.dcloud.dom

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.appframe.ActivityStack
import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.appframe.UniAppManager
import io.dcloud.uniapp.appframe.IUniNativeApp
import io.dcloud.uniapp.appframe.IUniNativePage
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.dom.node.CommentNode
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniPageEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.runtime.UniTextElementImpl
import io.dcloud.uniapp.ui.component.BasicComponentData
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uniapp.ui.component.UniComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UniCallbackWrapper
import io.dcloud.uts.component.UTSComponent

/** The running app: config, pages and the DOM manager (its DOM queue runs on the main Looper). */
open class UniApp(override val context: Context, override val appConfig: AppConfig = AppConfig()) : IUniNativeApp {
    override val appid: String get() = appConfig.appid
    override val pageManager = PageManager()
    @JvmName("pageManagerOf")
    fun getPageManager(): PageManager = pageManager
    override var osTheme: String = "light"
    val domManager: DomManager by lazy { DomManager(this, true) }
    val activityManager: ActivityStack? = ActivityStack()
    init { UniAppManager.app = this }
}

/** The open native pages by id; closing destroys the page. The router (VUE) decides which page is shown. */
open class PageManager {
    val pages = LinkedHashMap<String, IUniNativePage>()
    open fun addPage(page: IUniNativePage) { pages[page.pageId] = page }
    open fun findPageById(pageId: String): IUniNativePage? = pages[pageId]
    open fun closePage(page: IUniNativePage, options: Map<String, Any?>?, callback: (() -> Unit)?) {
        pages.remove(page.pageId); page.destroy(); callback?.invoke()
    }
    open fun showPage(page: IUniNativePage, options: Map<String, Any?>?, callback: (() -> Unit)?) { addPage(page); callback?.invoke() }
    open fun hidePage(page: IUniNativePage, options: Map<String, Any?>?) {}
    /** Routing held (a splash ad shows over the first page); both steps are printed. */
    var routePaused = false
    fun pauseRoute() { routePaused = true; println("[host] splash: routing held") }
    fun resumeRoute() { if (routePaused) println("[host] splash closed: routing resumed"); routePaused = false }
}

/** Runs the DOM queue. Under Robolectric there is one thread: the "DOM thread" is the main Looper. */
class DomThread private constructor(val name: String) {
    private val handler = Handler(Looper.getMainLooper())
    val isOnThread: Boolean get() = Looper.myLooper() == Looper.getMainLooper()
    fun runOnQueue(task: () -> Unit) { handler.post(task) }
    fun quitSynchronous() { handler.removeCallbacksAndMessages(null) }
    companion object { fun create(name: String) = DomThread(name) }
}

/** A deferred change to a node, applied by the renderer. */
fun interface NodeTask { fun apply(node: UniElementImpl) }

/** Applies DOM tasks to the element model. */
open class Renderer(val app: UniApp) {
    open fun prepareComponent(component: UniComponent?) {}
    open fun insertComponent(child: UniElementImpl, parent: UniElementImpl, index: Int, anchor: UniElementImpl?) {
        child.isRendererAppendParnet = true
    }
    /** The element itself already left the tree (UniElementImpl.removeChild); only the native side goes here. */
    open fun removeComponent(component: UniComponent, parent: UniComponent?, logicObviate: Boolean, completeCallback: (() -> Unit)?) {
        component.preRemove = true
        completeCallback?.invoke()
    }
    open fun renderComponent(node: UniElementImpl) { node.component?.renderFinish = true }
    open fun updateAttrs(node: UniElementImpl, attrs: Map<String, Any?>, sync: Boolean) = node.updateAttrs(attrs)
    open fun updateStyle(node: UniElementImpl, styles: Map<String, Any?>, sync: Boolean) = node.updateStyle(styles)
    open fun updateLayout(node: UniElementImpl, left: Float, top: Float, width: Float, height: Float) {}
    open fun applyNodeTask(node: UniElementImpl, task: NodeTask) = guard { task.apply(node) }
    /** DomManager catches only RuntimeException from a task; anything else would leave its flush flag set for good. */
    private inline fun guard(block: () -> Unit) = try { block() } catch (e: Throwable) { throw e as? RuntimeException ?: RuntimeException(e) }
    /** Dispatches a bare event of that type (pointer and touch types get their event classes). */
    open fun dispatchEvent(node: UniElementImpl, event: String) = guard {
        node.dispatchEvent(event, when (event) {
            "click", "tap", "longpress", "longtap" -> UniPointerEvent(event)
            "touchstart", "touchmove", "touchend", "touchcancel" -> UniTouchEvent(event)
            else -> UniEvent(event)
        })
    }
    open fun flushPending() {}
}

/** Elements for tags other than the built-in ones ("comment" and registered plug-in tags). */
object ElementRegistry {
    fun interface Factory { fun create(data: INodeData, pageNode: PageNode): UniElementImpl }
    private val factories = HashMap<String, Factory>().apply {
        put("comment") { d, p -> CommentNode(d, p).also { it.isVirtualNode = true } }
        put("#text") { d, p -> UniTextElementImpl(d, p).also { it.isVirtualNode = true } }
    }
    fun register(name: String, factory: Factory) { factories[name] = factory }
    fun find(name: String): Factory? = factories[name]
}

/** Native components per tag: a registered plug-in class (wrapped when it is a UTSComponent), else a plain UniComponent. */
object ComponentFactory {
    private val classes = HashMap<String, Class<*>>()
    fun register(name: String, componentClass: Class<*>) { classes[name] = componentClass }
    fun create(proxy: PageProxy, node: UniElementImpl): UniComponent {
        val data = BasicComponentData(node.__id, node)
        val cls = classes[node.nodeTypeName] ?: return UniComponent(proxy, data)
        val inst = cls.getConstructor(PageProxy::class.java, IComponentData::class.java).newInstance(proxy, data)
        if (inst is UniComponent) return inst
        if (inst is UTSComponent<*>) {
            inst.`$androidContext` = (node.pageNode.page.app as UniApp).activityManager?.topActivity // the page's Activity
            // $emit of the plug-in becomes an event on its element
            inst.emitter = { ev, args -> node.dispatchEvent(ev, args.firstOrNull() as? UniEvent ?: UniEvent(ev)) }
        }
        return UniComponent(proxy, data).also { it.native = inst }
    }
}

/** Page-level listeners (page events, navigation bar, scroll, resize) by event name. */
open class PageEventHelper(val pageId: String, val singleThread: Boolean) {
    private val listeners = LinkedHashMap<String, MutableList<UniCallbackWrapper>>()
    fun addEventListener(event: String, fn: Function<*>): UniCallbackWrapper =
        UniCallbackWrapper(fn).also { listeners.getOrPut(event) { mutableListOf() }.add(it) }
    fun addNavigationBarButtonTapListener(fn: Function1<*, Unit>) = addEventListener("navigationBarButtonTap", fn)
    fun addNavigationBarSearchInputChangedListener(fn: Function1<*, Unit>) = addEventListener("navigationBarSearchInputChanged", fn)
    fun addNavigationBarSearchInputClickedListener(fn: Function1<*, Unit>) = addEventListener("navigationBarSearchInputClicked", fn)
    fun addNavigationBarSearchInputConfirmedListener(fn: Function1<*, Unit>) = addEventListener("navigationBarSearchInputConfirmed", fn)
    fun addPageScrollEventListener(fn: Function1<*, Unit>) = addEventListener("pageScroll", fn)
    fun addResizeEventListener(fn: Function1<*, Unit>) = addEventListener("resize", fn)
    fun addWebViewServiceMessageEventListener(fn: Function1<*, Unit>) = addEventListener("webViewServiceMessage", fn)
    @Suppress("UNCHECKED_CAST")
    fun dispatchEvent(event: String, data: UniPageEvent) {
        for (w in listeners[event]?.toList() ?: emptyList()) (w.callback as (Any?) -> Any?)(data)
    }
    fun removeEventListener(wrapper: UniCallbackWrapper) = listeners.values.forEach { it.remove(wrapper) }
    fun removeEventListener(event: String, wrapper: UniCallbackWrapper) { listeners[event]?.remove(wrapper) }
    fun destroy() = listeners.clear()
}

/** A page shown as a dialog over its host page. */
interface DialogPage { val hostPage: IUniNativePage? }

/** System bar facts; Robolectric's default device has a bottom navigation bar and a 24dp status bar. */
object SystemBarsUtil {
    val systemBarsHelper = Helper()
    class Helper {
        // These are fixed answers here, where the framework reads them from the device.
        fun hasNavigationBar(activity: Activity): Boolean = true
        fun getNavigationBarPosition(activity: Activity): String = "bottom"
        fun getStatusBarHeight(activity: Activity): Int = (24 * activity.resources.displayMetrics.density).toInt()
    }
}

/** Where a tab bar's navigation sits (first-commit TabBarController.getDirection()). */
enum class NavigationDirection { BOTTOM, LEFT, RIGHT }
