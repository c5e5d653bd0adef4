/*
 * Page element for ad nodes that reports itself as not a recycler, because its private flag stays
 * false.
 */
package uts.sdk.modules.DCloudUniAd

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniElementImpl

class UniAdElement(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode) {
    private var isRecycler: Boolean = false

    override fun isRecycler(): Boolean = isRecycler
}
