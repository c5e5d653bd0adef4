// Stand-in for the framework's page document (io.dcloud.uniapp.dom), written from UniNativePageImpl and DomManager.
// The document owns the page's PageNode and body; its children are the body's children.
package io.dcloud.uniapp.dom

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import io.dcloud.dom.UniNativePageImpl
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.NodeData
import io.dcloud.uniapp.runtime.IUniNativeElement
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.runtime.UniPageEvent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

interface IUniNativeDocument {
    val children: UTSArray<UniElement>
    fun getBody(): UniElement
    fun getFirstElementChild(): UniElement?
    fun getNativeElementById(id: String): IUniNativeElement?
    fun startRender(callback: (() -> Unit)?)
    fun updatePageStyle(style: Map<String, Any?>)
    fun destroy()
    fun findShareElementMapByKeys(keys: List<String>): Map<String, Any?>
    fun findShareElementViewByKey(key: String): View?
    fun findShareElementViewsByKeys(keys: List<String>): List<View>
    fun getShareElementKeys(): List<String>?
    fun getShareElementsView(): List<View>?
}

open class UniNativeDocumentImpl(val page: UniNativePageImpl) : IUniNativeDocument {
    val pageNode = PageNode(page, this)
    val body = pageNode.domManager.createBodyNode(pageNode, NodeData("body")).also { pageNode.setBodyNode(it) }
    /** The element that has focus (focus()/blur()). */
    var focused: UniElementImpl? = null
    var activity: Activity? = null
    var pullDownRefreshEnabled = false
    var refreshing = false
    var refreshColor = 0
    private var renderCallbacks = mutableListOf<() -> Unit>()

    override val children: UTSArray<UniElement> get() = body.children
    override fun getBody(): UniElement = body
    override fun getFirstElementChild(): UniElement? = body.children.firstOrNull()
    /** New detached elements of this page (made through DomManager.createNode). */
    fun createElement(tagName: String, attrs: kotlin.collections.Map<String, Any?>? = null, styles: kotlin.collections.Map<String, Any?>? = null): UniElementImpl =
        pageNode.domManager.createNode(pageNode, NodeData(tagName, attrs, styles))
    fun createComment(text: String): UniElementImpl = createElement("comment", mapOf("value" to text))
    /** A text run (tag "#text", no view of its own); its "value" attribute is the text and counts in the parent's text. */
    fun createTextNode(text: String): UniElementImpl = createElement("#text", mapOf("value" to text))
    fun getElementById(id: String): UniElement? = if (body.id == id) body else body.querySelector("#$id")
    override fun getNativeElementById(id: String): IUniNativeElement? = getElementById(id) as? IUniNativeElement

    fun initPageView(activity: Activity) { this.activity = activity }
    /** Runs the callback after the next DOM frame. */
    override fun startRender(callback: (() -> Unit)?) { callback?.let { renderCallbacks.add(it) }; pageNode.requestFrame() }
    fun onRenderAfter() { val cbs = renderCallbacks; renderCallbacks = mutableListOf(); cbs.forEach { it() } }
    fun onLayoutStart() {}
    fun onLayoutFinish() {}
    override fun updatePageStyle(style: Map<String, Any?>) {}
    override fun destroy() {
        // Only drop the page's queue: a flush may be running (the page may close from inside a DOM task).
        pageNode.domManager.removeTaskQueue(pageNode.pageId)
        fun mark(e: UniElementImpl) { e.isDestroy = true; for (i in 0 until e.childCount) mark(e.getChildAt(i)) }
        mark(body)
    }

    fun dispatchActivityState(type: Int, vararg args: Any?) {}
    fun dispatchTouchEvent(context: Any, ev: MotionEvent?) {}
    fun setEnablePullDownRefresh(enabled: Boolean) { pullDownRefreshEnabled = enabled }
    fun setRefreshBackgroundColor(color: Int) { refreshColor = color }
    /** Starts the pull-down refresh: the page gets "onPullDownRefresh" through its page events. */
    fun startPullDownRefresh() {
        if (refreshing) return
        refreshing = true
        page.dispatchPageEvent("onPullDownRefresh", UniPageEvent("onPullDownRefresh"))
    }
    fun stopPullDownRefresh() { refreshing = false }

    /** The element tree as JSON: tag, id, attributes, style and children. */
    val domJson: String? get() = Gson().toJson(toJson(body))
    private fun toJson(e: UniElementImpl): kotlin.collections.Map<String, Any?> = linkedMapOf(
        "tag" to e.nodeTypeName, "id" to e.id, "attrs" to e.attributes.mapValues { it.value?.toString() },
        "style" to e.style.map.mapValues { it.value?.toString() }, "children" to (0 until e.childCount).map { toJson(e.getChildAt(it)) })

    override fun findShareElementMapByKeys(keys: List<String>): Map<String, Any?> = Map()
    override fun findShareElementViewByKey(key: String): View? = null
    override fun findShareElementViewsByKeys(keys: List<String>): List<View> = emptyList()
    override fun getShareElementKeys(): List<String>? = null
    override fun getShareElementsView(): List<View>? = null
}
