/*
 * Holds one list entry's fields, and __v_create lets the reactivity layer wrap the entry in a
 * ListItemReactiveObject. The nine fields marked @JsonNotNull are required, non-null constructor
 * parameters. mes_example, type, user_id, char_id and pass are nullable and default to null when
 * the caller leaves them out.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ListItem(_id: String, personality: String, mes_example: String? = null, first_mes: String, avatar: String, context: UTSArray<message>, name: String, author: String, desc: String, update_date: String, type: String? = null, user_id: String? = null, char_id: String? = null, pass: Number? = null): UTSReactiveObject() {
    @JsonNotNull
    open var _id: String = _id
    @JsonNotNull
    open var personality: String = personality
    open var mes_example: String? = mes_example
    @JsonNotNull
    open var first_mes: String = first_mes
    @JsonNotNull
    open var avatar: String = avatar
    @JsonNotNull
    open var context: UTSArray<message> = context
    @JsonNotNull
    open var name: String = name
    @JsonNotNull
    open var author: String = author
    @JsonNotNull
    open var desc: String = desc
    @JsonNotNull
    open var update_date: String = update_date
    open var type: String? = type
    open var user_id: String? = user_id
    open var char_id: String? = char_id
    open var pass: Number? = pass
    /**
     * Passes this instance itself, not a copy, as the raw object of the new wrapper, with the
     * flags passed through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
