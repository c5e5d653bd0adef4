package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("MUST_BE_FIRST_TYPE_ARGUMENT", "UNRESOLVED_REFERENCE", "DEPRECATION_ERROR", "VAR_TYPE_MISMATCH_ON_OVERRIDE", "MANY_INTERFACES_MEMBER_NOT_IMPLEMENTED", "UNUSED_TYPEALIAS_PARAMETER")
open class Session: UTSReactiveObject {
    open var _id: String? = null
    open var personality: String? = null
    open var mes_example: String? = null
    open var first_mes: String? = null
    @JsonNotNull
    open var avatar: UTSJSONObject
    open var background: String? = null
    /**
     * Context holds the message list and must be non-null; an empty array is the way to represent
     * no messages.
     */
    @JsonNotNull
    open var context: UTSArray<message>
    open var name: String? = null
    open var uid: String? = null
    constructor(_id: String? = null, personality: String? = null, mes_example: String? = null, first_mes: String? = null, avatar: UTSJSONObject, background: String? = null, context: UTSArray<message>, name: String? = null, uid: String? = null) : super() {
        this._id = _id
        this.personality = personality
        this.mes_example = mes_example
        this.first_mes = first_mes
        this.avatar = avatar
        this.background = background
        this.context = context
        this.name = name
        this.uid = uid
    }
    /**
     * The wrapper forwards to this instance, so reactive writes change this object itself.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SessionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
