// Stand-in for the framework's native component layer (io.dcloud.uniapp.ui.component), written from DomManager
// and the plug-in components. No views are made: a component only records its layout and render state.
package io.dcloud.uniapp.ui.component

import android.view.View
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.runtime.UniElementImpl

/** Layout data of a component. */
interface IComponentData {
    fun setLayoutSize(left: Float, top: Float, width: Float, height: Float)
    fun setStyleHeight(height: Float)
    fun getLayoutWidth(): Float
}

open class BasicComponentData(val id: String, val node: UniElementImpl) : IComponentData {
    var left = 0f
    var top = 0f
    var width = 0f
    var height = 0f
    override fun setLayoutSize(left: Float, top: Float, width: Float, height: Float) {
        this.left = left; this.top = top; this.width = width; this.height = height
    }
    override fun getLayoutWidth(): Float = width
    override fun setStyleHeight(height: Float) { node.style.setProperty("height", "${height}px") }
}

/** The native side of an element; plug-in components (UTSComponent) build on it. */
open class UniComponent(val proxy: PageProxy, val componentData: IComponentData?) {
    var preRemove = false
    var renderFinish = false
    var hostView: View? = null
    /** The plug-in component object when it is not a UniComponent itself. */
    var native: Any? = null
    open fun createComponentHostView() {}
    open fun renderHostView() {}
}

open class BodyComponent(proxy: PageProxy, componentData: IComponentData?) : UniComponent(proxy, componentData)
