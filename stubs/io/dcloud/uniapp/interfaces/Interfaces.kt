// Stand-in for the framework's DOM interfaces (io.dcloud.uniapp.interfaces), written from the callers in io/dcloud/dom.
package io.dcloud.uniapp.interfaces

import io.dcloud.uniapp.dom.node.BodyNode
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.runtime.IUniNativeElement
import io.dcloud.uniapp.runtime.UniElementImpl

interface IDomTask { fun exec() }

/** A task that runs after the rest of its batch. */
interface IFinishTask : IDomTask

interface IBatchCallBack { fun complete(); fun cancel() }

fun interface ICallBack { fun onCallBack(vararg args: Any?): Any? }

/** What a node is created from: its tag name, id, attributes and inline style. */
interface INodeData {
    val name: String
    var id: String?
    val attrs: MutableMap<String, Any?>
    val styles: MutableMap<String, Any?>
}

open class NodeData(
    override val name: String,
    attrs: Map<String, Any?>? = null,
    styles: Map<String, Any?>? = null,
    override var id: String? = attrs?.get("id")?.toString(),
) : INodeData {
    override val attrs: MutableMap<String, Any?> = LinkedHashMap(attrs ?: emptyMap())
    override val styles: MutableMap<String, Any?> = LinkedHashMap(styles ?: emptyMap())
}

interface IDomManager {
    fun batch(pageNode: PageNode, back: IBatchCallBack?)
    fun batch(pageNode: PageNode, node: IUniNativeElement, interpolation: Boolean, back: IBatchCallBack?)
    fun onPause()
    fun onResume()
    fun onDestroy()
    fun runAsyncDomTask(function: () -> Any?, callback: (Any?) -> Unit)
    fun hasDomTask(pageNode: PageNode): Boolean
    fun createBodyNode(pageNode: PageNode, data: INodeData): BodyNode
    fun createNode(pageNode: PageNode, data: INodeData): UniElementImpl
    fun clearTaskByPageId(pageNode: PageNode)
}
