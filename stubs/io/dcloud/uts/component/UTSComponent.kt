// Stand-in for the framework's UTS native-component base classes (written from the callers).
// The framework side creates the component, sets $androidContext, assigns props (firing $watch callbacks through
// propChanged) and receives $emit through the emitter it sets.
package io.dcloud.uts.component

import android.content.Context
import android.view.View

open class UTSSize(open var width: Float, open var height: Float)
open class UTSMeasureMode(open var width: Int, open var height: Int)

abstract class UTSComponent<T : View>(open val proxy: Any?, open val componentData: Any?) {
    open var `$androidContext`: Context? = null
    /** Where $emit goes; set by the framework. */
    var emitter: ((event: String, args: Array<out Any?>) -> Unit)? = null
    private val watchers = HashMap<String, MutableList<(Any?, Any?) -> Unit>>()

    abstract fun NVLoad(): T
    open fun created() {}
    open fun `$init`() {}
    open fun NVLayouted() {}
    open fun NVMeasure(size: UTSSize, mode: UTSMeasureMode): UTSSize = size

    fun `$emit`(event: String, vararg args: Any?) { emitter?.invoke(event, args) }

    @Suppress("UNCHECKED_CAST")
    fun <V> `$watch`(name: String, callback: (newVal: V, oldVal: V) -> Unit) {
        watchers.getOrPut(name) { ArrayList() }.add { n, o -> callback(n as V, o as V) }
    }

    /** Called by the framework after it changed a prop. */
    fun propChanged(name: String, newVal: Any?, oldVal: Any?) { watchers[name]?.toList()?.forEach { it(newVal, oldVal) } }
}

abstract class UTSContainer<T : View>(proxy: Any?, componentData: Any?) : UTSComponent<T>(proxy, componentData)
