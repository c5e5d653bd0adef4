/*
 * Has the same fields as ListItem, except that char_id and pass are required and non-null and are
 * also marked @JsonNotNull. That makes eleven of the fourteen fields marked, and only mes_example,
 * type and user_id can be left out and default to null. __v_create wraps the instance in a
 * ListItem1ReactiveObject.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ListItem1(_id: String, personality: String, mes_example: String? = null, first_mes: String, avatar: String, context: UTSArray<message>, name: String, author: String, desc: String, update_date: String, type: String? = null, user_id: String? = null, char_id: String, pass: Number): UTSReactiveObject() {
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
    /**
     * Unlike ListItem, char_id here has no default and cannot be null, so every caller must supply
     * it.
     */
    @JsonNotNull
    open var char_id: String = char_id
    @JsonNotNull
    open var pass: Number = pass
    /**
     * Passes this instance itself as the raw object of the new wrapper, together with the caller's
     * readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ListItem1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
