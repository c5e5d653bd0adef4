// Stand-in glue (written from both sides' callers): VUE's renderer seam io.dcloud.uniapp.vue.NodeOps carried out
// with the first-commit DomManager and UniNativePageImpl, so that Vue host nodes are UniElementImpl elements.
package io.dcloud.dom

import io.dcloud.uniapp.dom.UniNativeDocumentImpl
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.framework.Framework
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uts.Map
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.NodeOps
import io.dcloud.uniapp.vue.invokeHandlersPublic
import io.dcloud.uniapp.runtime.UniEvent
import java.util.WeakHashMap

/**
 * Host node operations on the element model. createElement("page", null) opens a new native page and returns its
 * body, the page's container. Creation, insertion and removal go through DomManager at once (the tree changes at
 * once); attribute and style changes go through DomManager.updateAttrs/updateStyle and apply when the main Looper
 * idles; listeners are set on the element at once.
 */
open class DomNodeOps(val app: UniApp) : NodeOps {
    private var nextPageId = 1
    private var lastDoc: UniNativeDocumentImpl? = null
    private val invokers = WeakHashMap<UniElementImpl, HashMap<String, (UniEvent) -> Unit>>()

    /** Opens a native page (registered with the app's page manager) and returns it. */
    fun openPage(route: String, style: kotlin.collections.Map<String, Any?> = emptyMap()): UniNativePageImpl =
        UniNativePageImpl(app, route, "page_" + nextPageId++, Map<String, Any?>().also { it.putAll(style) }).also {
            app.pageManager.addPage(it); lastDoc = it.document as UniNativeDocumentImpl
        }

    private fun doc(owner: ComponentInternalInstance?): UniNativeDocumentImpl =
        (Framework.recordOf(owner)?.container as? UniElementImpl)?.pageNode?.document ?: lastDoc ?: openPage("").document as UniNativeDocumentImpl

    override fun createElement(tag: String, owner: ComponentInternalInstance?): Any =
        if (tag == "page") (openPage("").document as UniNativeDocumentImpl).body else doc(owner).createElement(tag)
    override fun createText(text: String): Any = doc(null).createTextNode(text)
    override fun createComment(text: String): Any = doc(null).createComment(text)
    override fun setText(node: Any, text: String) { (node as UniElementImpl).setAttribute("value", text) }
    override fun insert(child: Any, parent: Any, anchor: Any?) {
        val c = child as UniElementImpl; val p = parent as UniElementImpl
        if (c.pageNode !== p.pageNode) rehome(c, p.pageNode)
        p.insertBefore(c, anchor as UniElementImpl?)
    }
    /** An element made for another page (owner unknown) moves to the page it is inserted in. */
    private fun rehome(e: UniElementImpl, pageNode: PageNode) { e.pageNode = pageNode; for (i in 0 until e.childCount) rehome(e.getChildAt(i), pageNode) }
    override fun remove(child: Any) { val c = child as UniElementImpl; c.parent?.removeChild(c) }
    override fun parentNode(node: Any): Any? = (node as UniElementImpl).parent
    override fun nextSibling(node: Any): Any? = (node as UniElementImpl).nextSibling

    @Suppress("UNCHECKED_CAST")
    override fun patchProp(el: Any, key: String, prev: Any?, next: Any?) {
        val e = el as UniElementImpl
        val dm = e.pageNode.domManager
        when {
            key.length > 2 && key.startsWith("on") && (key[2].isUpperCase() || key[2] == ':') -> {
                // one listener per (element, type); it calls whatever handler value (fn, KFunction, list) VUE has
                val type = key.substring(2).removePrefix(":").replaceFirstChar { it.lowercase() }
                val map = invokers.getOrPut(e) { HashMap() }
                map.remove(type)?.let { e.removeEventListener(type, it) }
                if (next != null) {
                    val w: (UniEvent) -> Unit = { ev -> invokeHandlersPublic(next, arrayOf(ev)) }
                    map[type] = w; e.addEventListener(type, w)
                }
            }
            key == "style" -> {
                val n = next as? kotlin.collections.Map<String, Any?> ?: emptyMap()
                val styles = Map<String, Any?>()
                (prev as? kotlin.collections.Map<String, Any?>)?.keys?.forEach { if (!n.containsKey(it)) styles[it] = null }
                styles.putAll(n)
                dm.updateStyle(e.pageNode.pageId, e, styles, false)
            }
            else -> dm.updateAttrs(e.pageNode.pageId, e, Map<String, Any?>().also { it[key] = next }, false)
        }
    }
}

/** Called by the host Activity (VUE) before the app starts: Vue host nodes become UniElementImpl elements of native pages. */
fun installDomRenderer(activity: android.app.Activity) {
    val app = UniApp(activity.applicationContext)
    app.activityManager?.topActivity = activity
    io.dcloud.uniapp.vue.Renderer.nodeOps = DomNodeOps(app)
}
