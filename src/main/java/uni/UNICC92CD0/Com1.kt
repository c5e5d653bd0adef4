/*
 * Same fields as Com, but messages holds Mesg1 and the class is a UTSReactiveObject whose reactive
 * form is Com1ReactiveObject.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class Com1 (
    open var cid: String? = null,
    open var userName: String? = null,
    open var avatar: String? = null,
    open var zanList: UTSArray<String>? = null,
    open var imageList: UTSArray<String>? = null,
    open var wenzi: String? = null,
    open var timestamp: Number? = null,
    open var messages: UTSArray<Mesg1>? = null
) : UTSReactiveObject() {
    /**
     * Wraps this instance, passing the three flags unchanged; the wrapper reads and writes this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Com1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
