// Stand-in for the framework's page and body nodes (io.dcloud.uniapp.dom.node), written from DomManager,
// UniNativePageImpl and the element code. A PageNode also drives the DOM frames: DomManager work runs when the
// main Looper idles.
package io.dcloud.uniapp.dom.node

import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import io.dcloud.dom.DomManager
import io.dcloud.dom.UniApp
import io.dcloud.dom.UniNativePageImpl
import io.dcloud.uniapp.appframe.IUniNativeApp
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.dom.UniNativeDocumentImpl
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniElementImpl

/** The app and id of the page a node belongs to. */
class PageRef(val appId: String, val app: IUniNativeApp)

open class PageNode(val nativePage: UniNativePageImpl, val document: UniNativeDocumentImpl) {
    val pageId: String = nativePage.pageId
    val page = PageRef(nativePage.appid, nativePage.app)
    val domManager: DomManager = (nativePage.app as UniApp).domManager
    val proxy = PageProxy(pageId)
    private var body: BodyNode? = null
    val bodyNode: BodyNode @JvmName("bodyNodeRef") get() = body!!
    fun getBodyNode(): BodyNode = bodyNode
    fun setBodyNode(node: BodyNode) { body = node }
    var isPause = false
    var isBatch = false
    /** Layout height of the page; DomManager lays out nothing while it is 0. No layout engine here, so any positive value. */
    var styleHeight = 1f
    var isCreateFinish = false
        private set
    var nodeCount = 0
        set(v) { field = v; requestFrame() }
    var firstCreateNodeTime = 0L
    open fun onCreateFinish() { isCreateFinish = true }
    open fun onCalculateLayoutComplete() {}

    private var frameQueued = false
    private var stuckAt = ""
    /** Pending count and the switches that stop frames: a frame that moved nothing is retried only when one changes. */
    private fun state() = "${pending()}/${domManager.paused}/$isPause/${styleHeight > 0}"
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private fun pending(): Int = domManager.taskQueues[pageId]?.let {
        it.pendingCount() + it.headQueue.size + it.tailQueue.size + it.deferization.size
    } ?: 0

    init {
        // Whatever queued DomManager work (updateAttrs, updateStyle, dispatchEvent...), it runs once the main
        // Looper is idle: the idle handler asks for a frame while tasks wait, unless the last frame moved none.
        Looper.getMainLooper().queue.addIdleHandler {
            if (nativePage.isDestroy) return@addIdleHandler false
            if (pending() > 0 && state() != stuckAt) requestFrame()
            true
        }
    }

    /** Asks for a DOM frame: one message on the main Looper runs [runFrames]. */
    fun requestFrame() {
        if (frameQueued || nativePage.isDestroy) return
        frameQueued = true
        handler.post { frameQueued = false; runFrames() }
    }

    /**
     * Runs DomManager.batch for this page (layout is a no-op here; it moves the queued tasks in and runs them,
     * batchLimit at a time) until no task waits or a frame moves none.
     */
    fun runFrames() {
        for (i in 0 until 100) {
            val before = pending()
            domManager.batch(this, null)
            val after = pending()
            stuckAt = if (after == before) state() else ""
            if (after == 0 || after == before) return
        }
    }
}

open class BodyNode(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode) {
    var safeAreaEnv = RectF()
    var statusBarHeight = 0f
}

/** A placeholder node (Vue comment / v-if anchor); it is never rendered. */
open class CommentNode(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
