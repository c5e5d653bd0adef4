// Stand-in for the framework's element look-ups (uni.getElementById, uni.createSelectorQuery), written from the callers.
// They search the current page's element tree (or the page of the component given to `in`).
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.dom.UniNativeDocumentImpl
import io.dcloud.uniapp.framework.Framework
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray

private fun docOf(component: Any?): UniNativeDocumentImpl? {
    val ins = component as? ComponentInternalInstance ?: (component as? VueComponent)?.`$`
    val rec = (if (ins != null) Framework.recordOf(ins) else null) ?: Framework.current
    return (rec?.container as? UniElementImpl)?.pageNode?.document
}

fun getElementById(id: String?): UniElement? = id?.let { docOf(null)?.getElementById(it) }
fun getElementById_2(id: String?): UniElement? = getElementById(id)

fun createSelectorQuery(): SelectorQuery = SelectorQuery()

/** Queued look-ups; exec() answers them after the DOM has applied its queued work, on the main Looper. */
open class SelectorQuery {
    private var component: Any? = null
    internal val fields = ArrayList<NodesRef>()
    fun `in`(component: Any?): SelectorQuery { this.component = component; return this }
    fun select(selector: String): NodesRef = NodesRef(this, selector, false)
    fun selectAll(selector: String): NodesRef = NodesRef(this, selector, true)
    fun exec(callback: ((UTSArray<Any>) -> Unit)? = null) {
        Handler(Looper.getMainLooper()).post {
            val doc = docOf(component)
            doc?.pageNode?.runFrames()
            val results = UTSArray<Any>()
            for (f in fields) {
                val els = doc?.body?.querySelectorAll(f.selector) ?: UTSArray()
                val infos = els.map { f.info(it as UniElementImpl) }
                val r: Any? = if (f.all) infos else infos.firstOrNull()
                f.callback?.invoke(r ?: Unit)
                results.add(r ?: Unit)
            }
            callback?.invoke(results)
        }
    }
}

open class NodesRef(private val query: SelectorQuery, val selector: String, val all: Boolean) {
    internal var callback: ((Any) -> Unit)? = null
    private var rect = false
    private var scroll = false
    private fun add(cb: ((Any) -> Unit)?): SelectorQuery { callback = cb; query.fields.add(this); return query }
    fun boundingClientRect(callback: ((Any) -> Unit)? = null): SelectorQuery { rect = true; return add(callback) }
    fun scrollOffset(callback: ((Any) -> Unit)? = null): SelectorQuery { scroll = true; return add(callback) }
    internal fun info(e: UniElementImpl): NodeInfo {
        val r = e.getBoundingClientRect()
        return NodeInfo(id = e.id).apply {
            if (rect) { left = r.left; top = r.top; right = r.right; bottom = r.bottom; width = r.width; height = r.height }
            if (scroll) { scrollLeft = e.scrollLeft; scrollTop = e.scrollTop }
        }
    }
}
