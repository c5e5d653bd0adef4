/*
 * Element type paired with UxSpriteComponent for ux-sprite; it adds nothing to UniElementImpl.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniElementImpl

open class UxSpriteElement : UniElementImpl {
    constructor(data: INodeData, pageNode: PageNode) : super(data, pageNode)
}
