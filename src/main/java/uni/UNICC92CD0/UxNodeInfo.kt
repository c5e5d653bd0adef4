package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject

/** A node's box (the kit keeps it on a UxTab): six nullable geometry fields, as UxNodeInfoReactiveObject reads them. */
open class UxNodeInfo(
    open var width: Number? = null,
    open var height: Number? = null,
    open var left: Number? = null,
    open var top: Number? = null,
    open var right: Number? = null,
    open var bottom: Number? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject =
        UxNodeInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}
