// Stand-in for the framework's per-tag elements (io.dcloud.uniapp.runtime): the Uni*Element interfaces the pages
// cast to and the Uni*ElementImpl classes DomManager.createNode makes per tag (written from the callers).
package io.dcloud.uniapp.runtime

import io.dcloud.dom.UniNativePageImpl
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData

interface UniTextElement : UniElement { val value: String }
interface UniButtonElement : UniElement
interface UniInputElement : UniElement {
    var value: String
    fun setValue(value: Any?)
}
interface UniListViewElement : UniElement
interface UniWebViewElement : UniElement
interface UniTabsElement : UniElement {
    val isTabBarVisible: Boolean
    val tabBarHeight: Number
    fun getCurrentItemId(): String?
}

open class UniViewElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
/** Text content is the "value" attribute plus the text of its children. */
open class UniTextElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode), UniTextElement {
    override val value: String get() = textContent
}
open class UniButtonElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode), UniButtonElement
open class UniImageElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
/**
 * The "value" attribute holds what is shown/typed; v-model's "modelValue" writes the same attribute. setValue writes it
 * without an input event, as in the framework.
 */
open class UniInputElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode), UniInputElement {
    override fun setAttribute(key: String, value: Any?) = super.setAttribute(if (key == "modelValue") "value" else key, value)
    override fun removeAttribute(key: String) = super.removeAttribute(if (key == "modelValue") "value" else key)
    override var value: String
        get() = getAttribute("value")?.toString() ?: ""
        set(v) = setAttribute("value", v)
    override fun setValue(value: Any?) { this.value = value?.toString() ?: "" }
    /** Focus and blur fire their input events when the focus really changes. */
    override fun focus() {
        if (pageNode.document.focused === this) return
        (pageNode.document.focused as? UniElement)?.blur()
        super.focus()
        dispatchEvent("focus", UniInputFocusEvent("focus", UniInputFocusEventDetail(value)))
    }
    override fun blur() {
        if (pageNode.document.focused !== this) return
        super.blur()
        dispatchEvent("blur", UniInputBlurEvent("blur", UniInputBlurEventDetail(value)))
    }
}
open class UniTextareaElementImpl(data: INodeData, pageNode: PageNode) : UniInputElementImpl(data, pageNode)
open class UniScrollViewElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
open class UniListViewElementImpl(data: INodeData, pageNode: PageNode) : UniScrollViewElementImpl(data, pageNode), UniListViewElement
open class UniListItemElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode) {
    var appendComponentError = false
}
open class UniFlowItemElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
open class UniSwiperElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
open class UniSwiperItemElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
open class UniNativeViewElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
open class UniNestedScrollHeaderElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
open class UniNestedScrollBodyElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
open class UniRichTextElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
open class UniWebViewElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode), UniWebViewElement
open class UniShareElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
open class UniStickyHeaderElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
open class UniStickySectionElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode)
open class UniWaterFlowElementImpl(data: INodeData, pageNode: PageNode) : UniScrollViewElementImpl(data, pageNode)
/** Tabs hold item pages; the current item is the "current-item-id" attribute. */
open class UniTabsElementImpl(data: INodeData, pageNode: PageNode) : UniElementImpl(data, pageNode), UniTabsElement {
    val itemPages = mutableListOf<UniNativePageImpl>()
    override val isTabBarVisible: Boolean get() = getAttribute("tab-bar-visible") != false
    override val tabBarHeight: Number get() = (getAttribute("tab-bar-height") as? Number) ?: 0
    override fun getCurrentItemId(): String? = getAttribute("current-item-id")?.toString()
    fun removeItemPage(page: UniNativePageImpl) { itemPages.remove(page) }
}
