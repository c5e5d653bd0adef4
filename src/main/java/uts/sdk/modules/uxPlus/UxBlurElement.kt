/*
 * A DOM element for ux-blur that forwards pointer clicks to its UxBlurComponent, which re-emits
 * them as "click" events.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.runtime.UniPointerEvent

open class UxBlurElement(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode) {
	open fun click(e: UniPointerEvent){
		val component = this.getComponent() as UxBlurComponent
		component.click(e)
	}
}
