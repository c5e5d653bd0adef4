package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal open class mask : UTSReactiveObject {
    @JsonNotNull
    open var _id: String
    @JsonNotNull
    open var personality: String
    @JsonNotNull
    open var mes_example: String
    @JsonNotNull
    open var first_mes: String
    /**
     * Unlike charCard, avatar here is a UTSJSONObject, not a String.
     */
    @JsonNotNull
    open var avatar: UTSJSONObject
    @JsonNotNull
    open var context: UTSArray<message>
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var uid: String
    /**
     * background is the only optional field and defaults to null.
     */
    open var background: String? = null
    constructor(@JsonNotNull _id: String, @JsonNotNull personality: String, @JsonNotNull mes_example: String, @JsonNotNull first_mes: String, @JsonNotNull avatar: UTSJSONObject, @JsonNotNull context: UTSArray<message>, @JsonNotNull name: String, @JsonNotNull uid: String, background: String? = null) : super() {
        this._id = _id
        this.personality = personality
        this.mes_example = mes_example
        this.first_mes = first_mes
        this.avatar = avatar
        this.context = context
        this.name = name
        this.uid = uid
        this.background = background
    }
    /**
     * Called when this object is made reactive; the returned view wraps this instance, so writes
     * through it land on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return maskReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
