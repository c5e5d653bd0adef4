// Stand-in for the framework's element model (io.dcloud.uniapp.runtime): UniElement and UniElementImpl, written from
// the callers (pages, DomManager, UniNativePageImpl). A plain model: tag, id, attributes, classes, style, text,
// children, parent and listeners. No drawing, no layout (rects stay zero unless a caller sets the layout fields).
package io.dcloud.uniapp.runtime

import android.app.Activity
import android.view.View
import io.dcloud.uniapp.dom.flexbox.FlexNodeStyle
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.ui.component.UniComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

/** The DOM-like element API the pages call. */
interface UniElement {
    val tagName: String
    var id: String
    val classList: List<String>
    val style: CSSStyleDeclaration
    val children: UTSArray<UniElement>
    val parentElement: UniElement?
    val parentNode: UniElement?
    val textContent: String
    val offsetWidth: Number
    val offsetHeight: Number
    var scrollTop: Number
    var scrollLeft: Number
    val scrollHeight: Number
    fun getAttribute(key: String): Any?
    fun setAttribute(key: String, value: Any?)
    fun removeAttribute(key: String)
    fun appendChild(child: UniElement)
    fun insertBefore(child: UniElement, anchor: UniElement?)
    fun removeChild(child: UniElement)
    fun querySelector(selector: String): UniElement?
    fun querySelectorAll(selector: String): UTSArray<UniElement>
    fun getBoundingClientRect(): DOMRect
    fun getBoundingClientRectAsync(): UTSPromise<DOMRect>?
    fun scrollTo(x: Number, y: Number)
    fun scrollBy(x: Number, y: Number)
    fun focus()
    fun blur()
    fun getAndroidView(): View?
    fun getAndroidActivity(): Activity?
    fun getDrawableContext(): DrawableContext?
    /** Registers a listener; any `(SomeEvent) -> Unit` fits. */
    fun addEventListener(type: String, callback: (Nothing) -> Any?)
    fun removeEventListener(type: String, callback: (Nothing) -> Any?)
    /** Runs the listeners of this element and, for bubbling events, of its ancestors; false if default prevented. */
    fun dispatchEvent(type: String, event: UniEvent): Boolean
}

/** An element whose native container view can be asked for. */
interface IUniNativeElement : UniElement {
    fun getContainerView(callback: (View?) -> Unit)
}

open class DOMRect(var x: Float = 0f, var y: Float = 0f, var width: Float = 0f, var height: Float = 0f) {
    var left: Float get() = x; set(v) { x = v }
    var top: Float get() = y; set(v) { y = v }
    val right: Float get() = x + width
    val bottom: Float get() = y + height
}

/** Inline style, keyed by kebab-case property name ("backgroundColor" and "background-color" are one key). */
open class CSSStyleDeclaration(private val owner: UniElementImpl? = null) {
    val map = LinkedHashMap<String, Any?>()
    fun setProperty(name: String, value: Any?) {
        val key = kebab(name)
        if (value == null || value == "") map.remove(key) else map[key] = value
        owner?.onStyleChanged(key)
    }
    fun getPropertyValue(name: String): String = map[kebab(name)]?.toString() ?: ""
    operator fun get(name: String): Any? = map[kebab(name)]
    override fun toString() = map.entries.joinToString("; ") { "${it.key}: ${it.value}" }
    companion object {
        fun kebab(name: String) = if (name.startsWith("--")) name else name.replace(Regex("[A-Z]")) { "-" + it.value.lowercase() }
    }
}

/** Canvas-like drawing context: keeps the path commands of the current frame; update() commits them. */
open class DrawableContext {
    var fillStyle: Any? = "#000000"
    var strokeStyle: Any? = "#000000"
    var lineWidth: Number = 1
    var lineCap: String = "butt"
    val commands = mutableListOf<String>()
    var committed: List<String> = emptyList()
    private fun op(s: String) { commands.add(s) }
    fun beginPath() = op("beginPath")
    fun closePath() = op("closePath")
    fun moveTo(x: Number, y: Number) = op("moveTo $x $y")
    fun lineTo(x: Number, y: Number) = op("lineTo $x $y")
    fun arc(x: Number, y: Number, r: Number, start: Number, end: Number, anticlockwise: Boolean = false) = op("arc $x $y $r $start $end $anticlockwise")
    fun fill() = op("fill $fillStyle")
    fun stroke() = op("stroke $strokeStyle $lineWidth $lineCap")
    fun reset() { commands.clear() }
    fun update() { committed = commands.toList() }
}

private var nextNodeId = 0

open class UniElementImpl(data: INodeData, var pageNode: PageNode) : IUniNativeElement {
    val __id: String = "n" + (++nextNodeId)
    /** The creation data; a node with null data is not rendered. */
    var data: Any? = data
    var nodeTypeName: String = data.name
        @JvmName("nodeTypeNameSet") set
    fun setNodeTypeName(name: String) { nodeTypeName = name }
    var nodeType: String = "element_node"
    @get:JvmName("componentRef")
    var component: UniComponent? = null
    /** The element's component: a plug-in's own object when it has one. */
    fun getComponent(): Any? = component?.let { it.native ?: it }
    open fun isRecycler(): Boolean = false

    var parent: UniElementImpl? = null
    private val childList = mutableListOf<UniElementImpl>()
    val childCount: Int get() = childList.size
    fun getChildAt(index: Int): UniElementImpl = childList[index]
    fun getChildNodeAt(index: Int): UniElementImpl? = childList.getOrNull(index)
    fun indexOf(child: UniElementImpl): Int = childList.indexOf(child)
    /** Puts the child at index (or at the end when the index is out of range), taking it from its old parent. */
    open fun addChildAt(child: UniElementImpl, index: Int) {
        child.parent?.childList?.remove(child)
        if (index in 0..childList.size) childList.add(index, child) else childList.add(child)
        child.parent = this
        child.isDestroy = false
        child.markUpdate()
    }
    fun removeChildAt(index: Int): UniElementImpl = childList.removeAt(index).also { it.parent = null; markUpdate() }
    open fun checkChildrenTag(tag: String): Boolean = true

    // flags the DOM manager reads and writes
    var lazy = false
    var isVirtualNode = false
    var isRendererAppendParnet = false
    var isDestroy = false
    var nodeMeasured = false
    private var updates = true
    private var newLayout = false
    fun hasUpdates() = updates
    fun markUpdate() { updates = true; pageNode.requestFrame() }
    fun markUpdateSeen() { updates = false; newLayout = false }
    fun markUpdateNewLayout() { newLayout = true }
    fun hasNewLayout() = newLayout
    fun isDescendantDirty(): Boolean = childList.any { it.hasUpdates() || it.isDescendantDirty() }

    // layout: no engine, values stay as set
    var layoutX = 0f
    var layoutY = 0f
    var layoutWidth = 0f
    var layoutHeight = 0f
    val x: Float get() = layoutX
    var lastLayoutWidth = 0f
    var lastLayoutHeight = 0f
    var display = FlexNodeStyle.Display.DISPLAY_FLEX
    val layoutDisplay get() = display
    var domRect = DOMRect()
    fun updateDomRect(rect: DOMRect) { domRect = rect }
    open fun calculateLayout() {}
    open fun layoutBefore() {}
    open fun layoutAfter() {}
    open fun executeResizeObserver() {}

    // model
    val attributes = LinkedHashMap<String, Any?>()
    override val style = CSSStyleDeclaration(this)
    override var id: String = ""
        set(v) { field = v; attributes["id"] = v }
    override val classList: List<String> get() = (attributes["class"]?.toString() ?: "").split(' ', '\t', '\n').filter { it.isNotEmpty() }
    private val listeners = LinkedHashMap<String, MutableList<(Nothing) -> Any?>>()
    private var drawable: DrawableContext? = null

    /** Takes the id, attributes and inline style of the creation data. */
    open fun initProps() {
        val d = data as? INodeData ?: return
        d.attrs.forEach { (k, v) -> setAttribute(k, v) }
        d.styles.forEach { (k, v) -> style.setProperty(k, v) }
        d.id?.let { id = it }
    }
    open fun onStyleChanged(key: String) {
        if (key == "display") display = if (style[key] == "none") FlexNodeStyle.Display.DISPLAY_NONE else FlexNodeStyle.Display.DISPLAY_FLEX
        markUpdate()
    }
    /** Applies an attribute map (null removes), as the renderer does for DomManager.updateAttrs. */
    fun updateAttrs(attrs: Map<String, Any?>) = attrs.forEach { (k, v) -> if (v == null) removeAttribute(k) else setAttribute(k, v) }
    fun updateStyle(styles: Map<String, Any?>) = styles.forEach { (k, v) -> style.setProperty(k, v) }

    override val tagName: String get() = nodeTypeName.uppercase()
    override val children: UTSArray<UniElement> get() = UTSArray<UniElement>().also { it.addAll(childList) }
    override val parentElement: UniElement? get() = parent
    override val parentNode: UniElement? get() = parent
    override val textContent: String get() = if (this is io.dcloud.uniapp.dom.node.CommentNode) "" else (attributes["value"]?.toString() ?: "") + childList.joinToString("") { it.textContent }
    val nextSibling: UniElementImpl? get() = parent?.let { p -> p.getChildNodeAt(p.indexOf(this) + 1) }
    override val offsetWidth: Number get() = layoutWidth
    override val offsetHeight: Number get() = layoutHeight
    override var scrollTop: Number = 0
    override var scrollLeft: Number = 0
    /**
     * The element's own layout height in this stub; in the framework scrollHeight is the height of
     * the scrollable content.
     */
    override val scrollHeight: Number get() = layoutHeight

    override fun getAttribute(key: String): Any? = if (key == "id") id.ifEmpty { null } else attributes[key]
    override fun setAttribute(key: String, value: Any?) {
        if (key == "id") id = value?.toString() ?: "" else attributes[key] = value
        markUpdate()
    }
    override fun removeAttribute(key: String) { if (key == "id") id = ""; attributes.remove(key); markUpdate() }

    private fun domManager() = pageNode.domManager
    override fun appendChild(child: UniElement) = insertBefore(child, null)
    override fun insertBefore(child: UniElement, anchor: UniElement?) {
        val c = child as UniElementImpl
        if (anchor === c) return // before itself: stays where it is
        c.parent?.childList?.remove(c)
        val i = (anchor as? UniElementImpl)?.let { childList.indexOf(it) }?.takeIf { it >= 0 } ?: childList.size
        domManager().insertChild(pageNode, c, this, i, anchor as? UniElementImpl)
    }
    override fun removeChild(child: UniElement) {
        val c = child as UniElementImpl
        val i = childList.indexOf(c)
        if (i < 0) return
        removeChildAt(i)
        domManager().removeChild(pageNode.pageId, c, this, false, null)
        c.isDestroy = true
    }

    /** Selectors: "#id", ".class", "tag", or a space-separated chain of those (descendant), as in JS. */
    override fun querySelector(selector: String): UniElement? = querySelectorAll(selector).firstOrNull()
    override fun querySelectorAll(selector: String): UTSArray<UniElement> {
        val parts = selector.trim().split(Regex("\\s+"))
        fun matches(e: UniElementImpl, p: String) = when {
            p.startsWith("#") -> e.id == p.substring(1)
            p.startsWith(".") -> p.substring(1).split('.').all { it in e.classList }
            else -> e.nodeTypeName.equals(p, true)
        }
        fun chain(e: UniElementImpl, k: Int): Boolean {
            if (!matches(e, parts[k])) return false
            if (k == 0) return true
            var a = e.parent
            while (a != null) { if (chain(a, k - 1)) return true; a = a.parent }
            return false
        }
        val out = UTSArray<UniElement>()
        fun walk(e: UniElementImpl) { for (c in e.childList) { if (chain(c, parts.size - 1)) out.add(c); walk(c) } }
        walk(this)
        return out
    }

    override fun getBoundingClientRect(): DOMRect = DOMRect(domRect.x, domRect.y, layoutWidth, layoutHeight)
    override fun getBoundingClientRectAsync(): UTSPromise<DOMRect>? = UTSPromise.resolve(getBoundingClientRect())
    override fun scrollTo(x: Number, y: Number) { scrollLeft = x; scrollTop = y }
    override fun scrollBy(x: Number, y: Number) { scrollLeft = scrollLeft.toDouble() + x.toDouble(); scrollTop = scrollTop.toDouble() + y.toDouble() }
    override fun focus() { pageNode.document.focused = this }
    override fun blur() { if (pageNode.document.focused == this) pageNode.document.focused = null }
    override fun getAndroidView(): View? = component?.hostView
    override fun getAndroidActivity(): Activity? = pageNode.nativePage.pageActivity
    override fun getDrawableContext(): DrawableContext? = drawable ?: DrawableContext().also { drawable = it }
    override fun getContainerView(callback: (View?) -> Unit) = callback(getAndroidView())

    override fun addEventListener(type: String, callback: (Nothing) -> Any?) { listeners.getOrPut(type) { mutableListOf() }.add(callback) }
    override fun removeEventListener(type: String, callback: (Nothing) -> Any?) { listeners[type]?.remove(callback) }
    @Suppress("UNCHECKED_CAST")
    override fun dispatchEvent(type: String, event: UniEvent): Boolean {
        event.type = type
        if (!event.hasTarget) event.target = this
        var el: UniElementImpl? = this
        while (el != null) {
            event.currentTarget = el
            for (fn in el.listeners[type]?.toList() ?: emptyList()) {
                (fn as (Any?) -> Any?)(event)
                if (event.immediateStopped) break
            }
            if (event.propagationStopped || !event.bubbles) break
            el = el.parent
        }
        return !event.defaultPrevented
    }
    override fun toString() = "<$nodeTypeName${if (id.isNotEmpty()) " id=$id" else ""}>"
}
