// Stand-in for the framework's app host: an Activity that Robolectric starts, which loads the splash ad and launches
// the app from its entry (io.dcloud.uniapp.framework.UniAppEntry) and tells AndroidAppStateManager when the app goes
// to the back, comes to the front and ends, plus the "screen" helpers that print the current page's
// element tree, find elements by text / class / id and dispatch events to them (tests and the start command use them).
@file:Suppress("UNCHECKED_CAST")

package io.dcloud.uniapp.appframe

import android.app.Activity
import android.os.Bundle
import io.dcloud.uniapp.appframe.common.AndroidAppStateManager
import io.dcloud.uniapp.extapi.Overlay
import io.dcloud.uniapp.framework.Framework
import io.dcloud.uniapp.framework.UniAppEntry
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputBlurEventDetail
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniInputFocusEventDetail
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.Comment
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uniapp.vue.Text
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.callFn
import io.dcloud.uniapp.vue.eventName
import java.util.concurrent.TimeUnit

/**
 * The host Activity. The entry comes from [Screen.entry] if a test set it, otherwise from the object or
 * top-level value named by the system property `uniapp.entry` (default `uni.UNICC92CD0.AppEntry`):
 * a Kotlin `object AppEntry : UniAppEntry(...)`. The intent extra "page" may name another first page.
 */
open class AppHostActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        io.dcloud.uts.UTSAndroid.hostActivity = this
        Screen.activity = this
        Screen.installDomRenderer(this)
        // the splash ad starts with the app (it holds routing until it closes)
        io.dcloud.uniapp.splash.AOLFeature().load(UniAppManager.getCurrentApp(), this)
        Framework.launch(Screen.entry ?: Screen.loadEntry(), intent?.getStringExtra("page"))
    }

    override fun onResume() {
        super.onResume()
        if (Screen.backgrounded) {
            Screen.backgrounded = false
            AndroidAppStateManager.dispatchState(AndroidAppStateManager.AndroidAppState.onAppResume)
            Framework.appInstance?.let { io.dcloud.uniapp.vue.callInstanceHook(it, "onShow", io.dcloud.uniapp.framework.extapi.OnShowOptions()) }
            Framework.current?.let { Framework.showPage(it) }
        }
    }

    override fun onStop() {
        super.onStop()
        Screen.backgrounded = true
        Framework.current?.let { Framework.hidePage(it) }
        Framework.appInstance?.let { io.dcloud.uniapp.vue.callInstanceHook(it, "onHide") }
        AndroidAppStateManager.dispatchState(AndroidAppStateManager.AndroidAppState.onAppPause)
    }

    override fun onDestroy() {
        Framework.appInstance?.let { io.dcloud.uniapp.vue.callInstanceHook(it, "onExit") }
        AndroidAppStateManager.dispatchState(AndroidAppStateManager.AndroidAppState.onAppDestroy)
        Framework.reset()
        if (Screen.activity === this) Screen.activity = null
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() { Screen.back() }
}

/** One element of the screen, with the chain of its ancestors (for bubbling). */
class ScreenNode internal constructor(val vnode: VNode, internal val path: List<VNode>) {
    val tag: String get() = vnode.tag
    val props: Map<String, Any?> get() = vnode.resolvedProps
    val id: String? get() = props["id"]?.toString()
    val classes: List<String> get() = (props["class"] as? String)?.split(' ')?.filter { it.isNotEmpty() } ?: emptyList()
    val style: Map<String, Any?> get() = (props["style"] as? Map<String, Any?>) ?: emptyMap()
    /** The node's own text (text content or a text child), for inputs their value. */
    val ownText: String get() = vnode.text ?: vnode.kids?.flatMap { if (it.type === Fragment) it.kids.orEmpty() else listOf(it) } // a slot's text sits in a fragment
        ?.filter { it.type === Text }?.joinToString("") { it.children?.toString() ?: "" } ?: ""
    /** All visible text inside this node. */
    val text: String get() = Screen.texts(vnode).joinToString(" ")
    /** What the field shows: its v-model text first (ux-input's inner input also carries an unused "value" prop). */
    val value: String? get() = props["modelValue"]?.toString() ?: props["value"]?.toString() ?: (vnode.el as? io.dcloud.uniapp.runtime.UniInputElement)?.value
    val placeholder: String? get() = props["placeholder"]?.toString()
    override fun toString(): String = Screen.describe(vnode)
}

object Screen {
    var entry: UniAppEntry? = null
    var activity: Activity? = null
    internal var backgrounded = false

    fun loadEntry(): UniAppEntry {
        val name = System.getProperty("uniapp.entry") ?: "uni.UNICC92CD0.AppEntry"
        val cls = Class.forName(name)
        (try { cls.getField("INSTANCE").get(null) } catch (e: NoSuchFieldException) { null })?.let { return it as UniAppEntry }
        val getter = cls.methods.firstOrNull { it.parameterCount == 0 && UniAppEntry::class.java.isAssignableFrom(it.returnType) && java.lang.reflect.Modifier.isStatic(it.modifiers) }
        return getter?.invoke(null) as? UniAppEntry ?: error("no UniAppEntry in $name")
    }

    /** Puts DOM's element renderer in place when its glue is present: `io.dcloud.dom.installDomRenderer(Activity)`. */
    internal fun installDomRenderer(activity: Activity) {
        val m = try { Class.forName("io.dcloud.dom.DomNodeOpsKt").getMethod("installDomRenderer", Activity::class.java) } catch (e: ReflectiveOperationException) { null }
        try { m?.invoke(null, activity) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException }
    }

    // ---- the event loop ----

    private fun robolectricIdle(ms: Long?) {
        try {
            val c = Class.forName("org.robolectric.shadows.ShadowLooper")
            if (ms == null) c.getMethod("idleMainLooper").invoke(null)
            else c.getMethod("idleMainLooper", Long::class.javaPrimitiveType, TimeUnit::class.java).invoke(null, ms, TimeUnit.MILLISECONDS)
        } catch (e: ClassNotFoundException) { Scheduler.flush() } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException }
    }

    /** Runs everything that is due: renders, promise reactions, router calls, finished network callbacks. */
    fun idle(timeoutMs: Long = 15000) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            robolectricIdle(null)
            if (Overlay.inFlight.get() == 0) { robolectricIdle(null); if (Overlay.inFlight.get() == 0) break }
            if (System.currentTimeMillis() > end) { println("[host] idle: gave up waiting for ${Overlay.inFlight.get()} request(s)"); break }
            Thread.sleep(5)
        }
    }

    /** Lets ms of app time pass (timers fire), then idles. */
    fun advance(ms: Long) { idle(); robolectricIdle(ms); idle() }

    // ---- reading the screen ----

    val route: String? get() = Framework.current?.route
    /** The tree on top: the newest dialog page, else the current page. */
    val root: VNode? get() = (Framework.dialogs.lastOrNull() ?: Framework.current)?.ins?.subTree

    /** Hidden by its bound style (v-show, :style) or by style set on the element by code. */
    private fun hidden(v: VNode): Boolean {
        val st = v.resolvedProps["style"] as? Map<String, Any?>
        if (st?.get("display") == "none" || st?.get("visibility") == "hidden") return true
        val es = (v.el as? io.dcloud.uniapp.runtime.UniElement)?.style ?: return false
        return es.getPropertyValue("display") == "none" || es.getPropertyValue("visibility") == "hidden"
    }

    private fun children(v: VNode): List<VNode> = v.component?.subTree?.let { listOf(it) } ?: v.kids ?: emptyList()

    internal fun walk(v: VNode?, path: List<VNode>, out: MutableList<ScreenNode>) {
        if (v == null || v.type === Comment || hidden(v)) return
        val p = path + v
        if (v.type is String) out.add(ScreenNode(v, p))
        for (c in children(v)) walk(c, p, out)
    }

    /** Every visible element of the current page, in document order. */
    fun nodes(): List<ScreenNode> = ArrayList<ScreenNode>().also { walk(root, emptyList(), it) }

    internal fun texts(v: VNode?): List<String> {
        val out = ArrayList<String>()
        fun rec(n: VNode?) {
            if (n == null || n.type === Comment || hidden(n)) return
            when {
                n.type === Text -> n.children?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { out.add(it) }
                n.text != null -> n.text!!.trim().takeIf { it.isNotEmpty() }?.let { out.add(it) }
                n.type == "input" || n.type == "textarea" -> ((n.resolvedProps["modelValue"] as? String)?.takeIf { it.isNotEmpty() } ?: n.resolvedProps["value"]?.toString())?.takeIf { it.isNotEmpty() }?.let { out.add(it) }
                n.type == "rich-text" -> richText(n.resolvedProps["nodes"]).trim().takeIf { it.isNotEmpty() }?.let { out.add(it) }
            }
            children(n).forEach { rec(it) }
        }
        rec(v)
        return out
    }

    /** What a rich-text element shows: its html without the tags, or the texts of its node list. */
    private fun richText(nodes: Any?): String = when (nodes) {
        is String -> nodes.replace(Regex("<[^>]*>"), "")
        is List<*> -> nodes.joinToString("") { richText(it) }
        is io.dcloud.uts.UTSJSONObject -> (nodes["text"] as? String ?: "") + richText(nodes["children"])
        else -> ""
    }

    /** The visible texts of the page, one per line, then the overlays (toast, modal, loading...). */
    fun text(): String = (texts(root) + Overlay.describe()).joinToString("\n")

    internal fun describe(v: VNode): String {
        val p = v.resolvedProps
        val sb = StringBuilder(v.tag)
        p["id"]?.let { sb.append('#').append(it) }
        (p["class"] as? String)?.split(' ')?.filter { it.isNotEmpty() }?.forEach { sb.append('.').append(it) }
        for (k in listOf("placeholder", "value", "modelValue", "src", "type", "icon", "checked", "disabled")) p[k]?.let { if (it !is Function<*>) sb.append(" $k=\"$it\"") }
        val ev = p.keys.filter { it.startsWith("on") && p[it] != null }.map { eventName(it) }
        if (ev.isNotEmpty()) sb.append(" @").append(ev.joinToString(","))
        v.text?.let { if (it.isNotBlank()) sb.append(" \"").append(it.trim()).append('"') }
        return sb.toString()
    }

    /** The current page as an indented tree (components are shown as <name>), then the overlays. */
    fun dump(): String {
        val sb = StringBuilder("page /${route ?: "?"}${Framework.current?.query?.takeIf { it.isNotEmpty() }?.entries?.joinToString("&", "?") ?: ""} (stack ${Framework.pages.size})\n")
        fun rec(v: VNode?, depth: Int) {
            if (v == null || v.type === Comment || hidden(v)) return
            var d = depth
            when {
                v.type === Text -> { v.children?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { sb.append("  ".repeat(d)).append('"').append(it).append("\"\n") }; return }
                v.type === Fragment -> {}
                v.component != null -> { sb.append("  ".repeat(d)).append('<').append(v.tag).append(">\n"); d++ }
                else -> { sb.append("  ".repeat(d)).append(describe(v)).append('\n'); d++ }
            }
            children(v).forEach { rec(it, d) }
        }
        rec(root, 1)
        Overlay.describe().forEach { sb.append(it).append('\n') }
        return sb.toString()
    }

    fun print() = println(dump())

    // ---- finding ----

    /** Elements whose own text equals text (or, when none does, contains it); inputs match on placeholder too. */
    fun findByText(text: String): List<ScreenNode> {
        val all = nodes()
        fun own(n: ScreenNode) = n.ownText.trim()
        val exact = all.filter { own(it) == text || it.placeholder == text || it.props["icon"] == text } // an icon by its name
        return exact.ifEmpty { all.filter { own(it).contains(text) || (it.placeholder?.contains(text) == true) } }
    }
    fun findByClass(cls: String): List<ScreenNode> = nodes().filter { cls in it.classes }
    fun findById(id: String): ScreenNode? = nodes().firstOrNull { it.id == id }
    fun findByTag(tag: String): List<ScreenNode> = nodes().filter { it.tag == tag }
    fun has(text: String): Boolean = texts(root).any { it.contains(text) } || Overlay.describe().any { it.contains(text) }

    private fun one(text: String): ScreenNode = findByText(text).firstOrNull() ?: findByClass(text).firstOrNull() ?: error("no element with text \"$text\" on /$route:\n${dump()}")

    // ---- acting ----

    /** Dispatches an event at node: handlers of the node, then (for bubbling events) of its ancestors. */
    fun dispatch(node: ScreenNode, type: String, event: UniEvent, vararg extra: Any?) {
        val key = "on" + type.replaceFirstChar { it.uppercase() }
        (node.vnode.el as? io.dcloud.uniapp.runtime.UniElement)?.let { event.target = it }
        for (v in node.path.asReversed()) {
            val h = v.resolvedProps[key]
            if (h != null) (v.el as? io.dcloud.uniapp.runtime.UniElement)?.let { event.currentTarget = it }
            // an error in a handler is logged, as the framework does, and the screen stays usable
            if (h != null) try { io.dcloud.uniapp.vue.invokeHandlersPublic(h, arrayOf(event, *extra)) } catch (e: Throwable) {
                System.err.println("[Vue error] in $type handler of ${describe(v)}: $e"); e.printStackTrace()
            }
            if (!event.bubbles || event.propagationStopped) break
        }
        idle()
    }

    fun tap(node: ScreenNode) = dispatch(node, "click", UniPointerEvent("click"))

    /** Taps the element showing text (an open modal or action sheet first). */
    fun tap(text: String) {
        if (Overlay.describe().isNotEmpty() && Overlay.tapOverlayText(text)) { idle(); return }
        tap(one(text))
    }

    /** Types value into the input found by placeholder, id or class (input event, as the keyboard would). */
    fun input(field: String, value: String) {
        val n = field(field)
        dispatch(n, "focus", UniInputFocusEvent("focus", UniInputFocusEventDetail(n.value ?: "")))
        // the field itself holds what was typed (an input without v-model too)
        (n.vnode.el as? io.dcloud.uniapp.runtime.UniInputElement)?.value = value
        dispatch(n, "input", UniInputEvent(value))
        updateModel(n, value)
    }

    /** Presses the keyboard's confirm key in a field. */
    fun confirm(field: String) { val n = field(field); dispatch(n, "confirm", UniInputConfirmEvent(n.value ?: "")) }
    fun blur(field: String) { val n = field(field); dispatch(n, "blur", UniInputBlurEvent("blur", UniInputBlurEventDetail(n.value ?: ""))) }

    private fun updateModel(n: ScreenNode, value: String) {
        for (v in n.path.asReversed()) {
            val h = v.resolvedProps["onUpdate:modelValue"] ?: v.component?.vnode?.props?.get("onUpdate:modelValue")
            if (h != null && v.type is String) { io.dcloud.uniapp.vue.invokeHandlersPublic(h, arrayOf(value)); break }
        }
        idle()
    }

    fun field(field: String): ScreenNode {
        val inputs = nodes().filter { it.tag == "input" || it.tag == "textarea" }
        return inputs.firstOrNull { it.placeholder == field || it.id == field || field in it.classes }
            ?: inputs.firstOrNull { it.placeholder?.contains(field) == true }
            ?: error("no input \"$field\" on /$route:\n${dump()}")
    }

    /** The system back key. */
    fun back() { if (!Framework.backPress()) println("[host] back on the last page"); idle() }

    fun pullDownRefresh() { Framework.pullDownRefresh(); idle() }

    private fun withHandler(key: String): ScreenNode = nodes().firstOrNull { it.props[key] != null } ?: error("nothing on /$route handles ${key.removePrefix("on")}")

    /** Scrolls the first list that loads more (scroll-view / list-view with @scrolltolower) to its end. */
    fun scrollToLower() { val n = withHandler("onScrolltolower"); dispatch(n, "scrolltolower", io.dcloud.uniapp.runtime.UniScrollToLowerEvent()) }

    /** Pulls the first scroll-view with a refresher (@refresherrefresh) down. */
    fun refresherRefresh() { val n = withHandler("onRefresherrefresh"); dispatch(n, "refresherrefresh", io.dcloud.uniapp.runtime.UniRefresherEvent("refresherrefresh")) }

    /** Calls a component method on the current page, e.g. for scroll-to-lower: dispatch(findByTag("scroll-view")[0], "scrolltolower", ...). */
    fun callHandler(node: ScreenNode, type: String, vararg args: Any?) {
        val h = node.props["on" + type.replaceFirstChar { it.uppercase() }] ?: error("no $type handler on $node")
        callFn(h, *args); idle()
    }

    /**
     * One typed action of the start command: `tap <text>`, `type <field> = <value>`, `confirm <field>`,
     * `back`, `more` (scroll a list to its end), `refresh` (pull down), `wait <ms>`, `show`, `tree`. Returns what to print.
     */
    fun command(line: String): String {
        val l = line.trim()
        val (cmd, rest) = l.substringBefore(' ') to l.substringAfter(' ', "").trim()
        try {
            when (cmd) {
                "tap" -> tap(rest)
                "type" -> input(rest.substringBefore('=').trim(), rest.substringAfter('=', "").trim())
                "confirm" -> confirm(rest)
                "back" -> back()
                "more" -> scrollToLower()
                "refresh" -> if (nodes().any { it.props["onRefresherrefresh"] != null }) refresherRefresh() else pullDownRefresh()
                // app time and real time pass together, so that a stream from a server arrives meanwhile
                "wait" -> { val end = System.currentTimeMillis() + (rest.toLongOrNull() ?: 1000); do { advance(20); Thread.sleep(20) } while (System.currentTimeMillis() < end) }
                "tree" -> return dump()
                "show", "" -> {}
                else -> return "commands: tap <text> | type <field> = <value> | confirm <field> | back | more | refresh | wait <ms> | show | tree"
            }
        } catch (e: Throwable) { return "error: ${e.message}" }
        return "page /$route\n" + text()
    }
}
