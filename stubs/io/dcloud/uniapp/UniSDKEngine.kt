// Stand-in for the framework's engine entry (io.dcloud.uniapp.UniSDKEngine), written from the callers: the queues
// (UI and DOM both run on the main Looper here), the screen scale and plug-in component registration.
package io.dcloud.uniapp

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import io.dcloud.dom.ComponentFactory
import io.dcloud.dom.ElementRegistry
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniElementImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

open class QueueManager {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val dispatcher = object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) { handler.post(block) }
    }
    fun isOnUIThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    fun runOnUIQueue(task: () -> Unit) { handler.post(task) }
    fun runOnDomQueue(task: () -> Unit) { handler.post(task) }
    fun getDomCoroutineDispatcher(): CoroutineDispatcher = dispatcher
}

object UniSDKEngine {
    val queueManager: QueueManager = QueueManager()
        @JvmName("queueManagerRef") get
    fun getQueueManager(): QueueManager = queueManager
    /** Pixels per CSS px (the display density). */
    val scale: Float get() = Resources.getSystem().displayMetrics.density

    /** Makes the tag create elementClass(data, pageNode) with a componentClass(proxy, componentData) component. */
    fun registerUniComponent(name: String, componentClass: Class<*>, elementClass: Class<out UniElementImpl>) {
        val ctor = elementClass.getConstructor(INodeData::class.java, PageNode::class.java)
        ElementRegistry.register(name) { data, pageNode -> ctor.newInstance(data, pageNode) }
        ComponentFactory.register(name, componentClass)
    }
}
