// Stand-in for the framework's app and page layer: the app entry, the Page base class, the page stack,
// page and app lifecycle hooks, getCurrentPages. Written from the callers and uni-app page semantics.
@file:Suppress("UNCHECKED_CAST", "FunctionName", "unused", "ObjectPropertyName")

package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createBareInstance
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mountRootComponent
import io.dcloud.uniapp.vue.unmountRootComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsJSONObjectOf

/**
 * What the app must supply to start: the page classes by route (without a leading slash, e.g.
 * "pages/index/index"), the entry page, the app component, and optionally global components
 * (names for resolveComponent) and a step that runs before launch.
 */
open class UniAppEntry(
    val routes: kotlin.collections.Map<String, CreateVueComponent>,
    val entryPagePath: String,
    val app: CreateVueComponent? = null,
    val components: kotlin.collections.Map<String, CreateVueComponent> = emptyMap(),
    val beforeLaunch: (() -> Unit)? = null,
)

typealias OnLoadOptions = UTSJSONObject

/** One open page: its route, query, component instance and host container. */
class PageRecord(val route: String, val query: LinkedHashMap<String, String?>, val reg: CreateVueComponent) {
    val id = nextId++
    var ins: ComponentInternalInstance? = null
    val container: Any = Renderer.nodeOps.createElement("page", null)
    var loaded = false; var shown = false; var ready = false; var unloaded = false
    val vm: Page? get() = ins?.proxy as? Page
    companion object { private var nextId = 1 }
}

/** Base class of every page class. */
open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins), UniPage {
    internal val record: PageRecord? get() = Framework.recordOf(`$`)
    override val route: String get() = record?.route ?: ""
    override val options: kotlin.collections.Map<String, String?> get() = record?.query ?: emptyMap()
}

/** The app and its page stack. */
object Framework {
    var entry: UniAppEntry? = null
    var appInstance: ComponentInternalInstance? = null
    val pages = ArrayList<PageRecord>()
    /** Dialog pages open over the current page (openDialogPage), newest last. */
    val dialogs = ArrayList<PageRecord>()
    /** Listeners told after every page change (the host re-prints, tests wait). */
    val pageListeners = ArrayList<() -> Unit>()
    internal val globalStyle = Map<String, Any?>()

    fun recordOf(ins: ComponentInternalInstance?): PageRecord? {
        val root = ins?.root ?: return null
        return pages.firstOrNull { it.ins === root } ?: dialogs.firstOrNull { it.ins === root }
    }

    val current: PageRecord? get() = pages.lastOrNull()

    /** Starts the app: runs onLaunch and onShow of the app component, then opens the entry page. */
    fun launch(e: UniAppEntry, path: String? = null) {
        reset()
        Scheduler.reset()
        entry = e
        e.components.forEach { (k, v) -> io.dcloud.uniapp.vue.AppRegistry.components[k] = v }
        e.beforeLaunch?.invoke()
        val url = path ?: e.entryPagePath
        val (route, query) = parseUrl(url)
        e.app?.let { reg ->
            val ins = createBareInstance(reg)
            appInstance = ins
            val q = utsJSONObjectOf(*query.map { it.key to it.value as Any? }.toTypedArray())
            callHook(ins, "onLaunch", io.dcloud.uniapp.framework.extapi.OnLaunchOptions(route, q))
            callHook(ins, "onShow", io.dcloud.uniapp.framework.extapi.OnShowOptions(route, q))
        }
        openPage(url)
    }

    /** Closes every page and forgets the app and its event listeners (between tests). */
    fun reset() {
        for (p in (pages + dialogs).asReversed()) closePage(p)
        pages.clear(); dialogs.clear(); appInstance = null; entry = null; io.dcloud.uniapp.extapi.resetListeners()
    }

    internal fun callHook(ins: ComponentInternalInstance, name: String, vararg args: Any?) {
        Renderer.batch { io.dcloud.uniapp.vue.callInstanceHook(ins, name, *args) }
    }

    fun parseUrl(url: String): Pair<String, LinkedHashMap<String, String?>> {
        val q = url.indexOf('?')
        val path = (if (q >= 0) url.substring(0, q) else url).trimStart('/')
        val query = LinkedHashMap<String, String?>()
        if (q >= 0) for (part in url.substring(q + 1).split('&')) {
            if (part.isEmpty()) continue
            val i = part.indexOf('=')
            val k = if (i >= 0) part.substring(0, i) else part
            val v = if (i >= 0) part.substring(i + 1) else ""
            query[decode(k)] = decode(v)
        }
        return path to query
    }

    private fun decode(s: String): String = try { java.net.URLDecoder.decode(s, "UTF-8") } catch (e: Exception) { s }

    fun resolveRoute(url: String): String? {
        var (path, _) = parseUrl(url)
        val e = entry ?: return null
        if (e.routes.containsKey(path)) return path
        // a path without a folder is relative to the current page's folder
        if (!path.contains('/') && current != null) path = current!!.route.substringBeforeLast('/') + "/" + path
        return if (e.routes.containsKey(path)) path else null
    }

    /** Creates, loads, mounts and shows a page on top of the stack. */
    fun openPage(url: String, dialog: Boolean = false): PageRecord {
        val (path0, query) = parseUrl(url)
        val path = resolveRoute(url) ?: path0
        val reg = entry?.routes?.get(path) ?: throw IllegalArgumentException("page `/$path` is not found")
        if (!dialog) current?.let { hidePage(it) }
        val rec = PageRecord(path, query, reg)
        if (dialog) dialogs.add(rec) else { for (d in dialogs.toList()) closePage(d); pages.add(rec) }
        Renderer.batch {
            val ins = mountPageInstance(rec)
            rec.ins = ins
        }
        showPage(rec)
        Scheduler.queuePostFlushCb { if (!rec.unloaded && !rec.ready) { rec.ready = true; rec.ins?.let { callHook(it, "onReady") } } }
        changed()
        return rec
    }

    private fun mountPageInstance(rec: PageRecord): ComponentInternalInstance {
        // onLoad runs after setup and before the first render, as in the framework
        return mountRootComponent(rec.reg, rec.container, null, rec, beforeMount = { ins ->
            rec.ins = ins
            rec.loaded = true
            io.dcloud.uniapp.vue.callInstanceHook(ins, "onLoad", queryObject(rec))
        })
    }

    fun queryObject(rec: PageRecord): UTSJSONObject = utsJSONObjectOf(*rec.query.map { it.key to it.value as Any? }.toTypedArray())

    fun showPage(rec: PageRecord) {
        if (rec.shown || rec.unloaded) return
        rec.shown = true
        rec.ins?.let { callHook(it, "onShow"); callHook(it, "onPageShow") }
    }

    fun hidePage(rec: PageRecord) {
        if (!rec.shown) return
        rec.shown = false
        rec.ins?.let { callHook(it, "onHide"); callHook(it, "onPageHide") }
    }

    fun closePage(rec: PageRecord) {
        if (rec.unloaded) return
        hidePage(rec)
        rec.unloaded = true
        rec.ins?.let { callHook(it, "onUnload"); unmountRootComponent(it) }
        pages.remove(rec); dialogs.remove(rec)
    }

    internal fun changed() { pageListeners.toList().forEach { it() } }

    fun pullDownRefresh() { current?.ins?.let { callHook(it, "onPullDownRefresh") } }

    /** The system back key: onBackPress may cancel; the last page asks the app (onLastPageBackPress). */
    fun backPress(): Boolean {
        dialogs.lastOrNull()?.let { closePage(it); changed(); return true }
        val top = current ?: return false
        if (pages.size <= 1) {
            appInstance?.let { callHook(it, "onLastPageBackPress") }
            return false
        }
        closePage(top)
        current?.let { showPage(it) }
        changed()
        return true
    }
}

// ---- lifecycle hooks -----------------------------------------------------------------------------

private fun register(name: String, fn: Function<*>, ins: ComponentInternalInstance?) {
    val target = (ins ?: getCurrentInstance())?.root ?: return
    io.dcloud.uniapp.vue.addInstanceHook(target, name, fn)
    // a component mounted after its page loaded still gets onLoad / onReady once
    val rec = Framework.recordOf(target) ?: return
    if (name == "onLoad" && rec.loaded && rec.ins != null) Scheduler.queuePostFlushCb { io.dcloud.uniapp.vue.callFn(fn, Framework.queryObject(rec)) }
    if (name == "onReady" && rec.ready) Scheduler.queuePostFlushCb { io.dcloud.uniapp.vue.callFn(fn) }
}

fun onLoad(fn: (OnLoadOptions) -> Unit, ins: ComponentInternalInstance? = null) = register("onLoad", fn, ins)
fun onShow(fn: () -> Unit, ins: ComponentInternalInstance? = null) = register("onShow", fn, ins)
fun onPageShow(fn: () -> Unit, ins: ComponentInternalInstance? = null) = register("onPageShow", fn, ins)
fun onPageHide(fn: () -> Unit, ins: ComponentInternalInstance? = null) = register("onPageHide", fn, ins)
fun onReady(fn: () -> Unit, ins: ComponentInternalInstance? = null) = register("onReady", fn, ins)
fun onUnload(fn: () -> Unit, ins: ComponentInternalInstance? = null) = register("onUnload", fn, ins)
fun onPullDownRefresh(fn: () -> Unit, ins: ComponentInternalInstance? = null) = register("onPullDownRefresh", fn, ins)
fun onLaunch(fn: (io.dcloud.uniapp.framework.extapi.OnLaunchOptions) -> Unit, ins: ComponentInternalInstance? = null) = register("onLaunch", fn, ins)
fun onAppShow(fn: (io.dcloud.uniapp.framework.extapi.OnShowOptions) -> Unit, ins: ComponentInternalInstance? = null) = register("onShow", fn, ins)
fun onAppHide(fn: () -> Unit, ins: ComponentInternalInstance? = null) = register("onHide", fn, ins)
fun onLastPageBackPress(fn: () -> Unit, ins: ComponentInternalInstance? = null) = register("onLastPageBackPress", fn, ins)
fun onExit(fn: () -> Unit, ins: ComponentInternalInstance? = null) = register("onExit", fn, ins)

// ---- page stack queries ----------------------------------------------------------------------------

@JvmName("getCurrentPagesFn") fun getCurrentPages(): UTSArray<Page> = UTSArray<Page>().also { a -> Framework.pages.forEach { r -> r.vm?.let { a.add(it) } } }
val currentPages: UTSArray<UniPage> get() = UTSArray<UniPage>().also { it.addAll(getCurrentPages()) }
fun getVm(page: UniPage?): VueComponent? = page as? VueComponent
fun UniPage.getOptions(): UTSJSONObject = utsJSONObjectOf(*options.map { it.key to it.value as Any? }.toTypedArray())
/** The page query of the page a component belongs to. */
val VueComponent.options: kotlin.collections.Map<String, String?> get() = Framework.recordOf(`$`)?.query ?: emptyMap()

// ---- CSS variables and config read by styles -----------------------------------------------------

val CSS_VAR_STATUS_BAR_HEIGHT: Number get() = 0
@JvmName("getCssVarStatusBarHeightFn") fun getCSS_VAR_STATUS_BAR_HEIGHT(): Number = 0
@JvmName("getCssVarWindowBottomFn") fun getCSS_VAR_WINDOW_BOTTOM(): Number = 0

object UniConfig { val globalStyle: Map<String, Any?> get() = Framework.globalStyle }
val __uniConfig: UniConfig get() = UniConfig

interface UniCheckboxElement { var checked: Boolean }

typealias NavigateToOptions = io.dcloud.uniapp.framework.extapi.NavigateToOptions
