// Stand-in for the framework's selector-query result (io.dcloud.uniapp.framework.extapi.NodeInfo), written from the callers.
package io.dcloud.uniapp.framework.extapi

open class NodeInfo(
    open var id: String? = null,
    open var left: Number? = null,
    open var top: Number? = null,
    open var right: Number? = null,
    open var bottom: Number? = null,
    open var width: Number? = null,
    open var height: Number? = null,
    open var scrollLeft: Number? = null,
    open var scrollTop: Number? = null,
)
