/*
 * Holds a session record whose string fields, _id through uid, all default to null, while avatar
 * and the context array of message values have no default and must be given. Each field is an open
 * var so that SessionReactiveObject can override its accessors, and __v_create builds that wrapper
 * around this instance with the requested flags.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("MUST_BE_FIRST_TYPE_ARGUMENT", "UNRESOLVED_REFERENCE", "DEPRECATION_ERROR", "VAR_TYPE_MISMATCH_ON_OVERRIDE", "MANY_INTERFACES_MEMBER_NOT_IMPLEMENTED", "UNUSED_TYPEALIAS_PARAMETER")
open class Session(_id: String? = null, personality: String? = null, mes_example: String? = null, first_mes: String? = null, avatar: UTSJSONObject, background: String? = null, context: UTSArray<message>, name: String? = null, uid: String? = null) : UTSReactiveObject() {
    open var _id: String? = _id
    open var personality: String? = personality
    open var mes_example: String? = mes_example
    open var first_mes: String? = first_mes
    @JsonNotNull
    open var avatar: UTSJSONObject = avatar
    open var background: String? = background
    /**
     * Like avatar, this array must be present when the record is read from JSON; an empty array is
     * still a valid value.
     */
    @JsonNotNull
    open var context: UTSArray<message> = context
    open var name: String? = name
    open var uid: String? = uid
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SessionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
