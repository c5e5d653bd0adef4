/*
 * Holds one mask record in which every field except background is marked @JsonNotNull, and both
 * time fields default to 0. __v_create is the hook that builds a maskReactiveObject around this
 * instance with the requested flags.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class mask(@JsonNotNull _id: String, @JsonNotNull personality: String, @JsonNotNull mes_example: String, @JsonNotNull first_mes: String, @JsonNotNull avatar: UTSJSONObject, @JsonNotNull context: UTSArray<message>, @JsonNotNull name: String, @JsonNotNull uid: String, background: String? = null, @JsonNotNull myupdate_time: Number = 0, @JsonNotNull mycreate_time: Number = 0) : UTSReactiveObject() {
    @JsonNotNull
    open var _id: String = _id
    @JsonNotNull
    open var personality: String = personality
    @JsonNotNull
    open var mes_example: String = mes_example
    @JsonNotNull
    open var first_mes: String = first_mes
    @JsonNotNull
    open var avatar: UTSJSONObject = avatar
    @JsonNotNull
    open var context: UTSArray<message> = context
    @JsonNotNull
    open var name: String = name
    @JsonNotNull
    open var uid: String = uid
    open var background: String? = background
    @JsonNotNull
    open var myupdate_time: Number = myupdate_time
    @JsonNotNull
    open var mycreate_time: Number = mycreate_time
    /**
     * The wrapper gets this object itself as its raw value, so writes made through the wrapper
     * land on this mask.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return maskReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
