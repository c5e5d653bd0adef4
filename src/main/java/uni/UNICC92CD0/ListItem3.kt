/*
 * Holds one list entry as a reactive record with fourteen constructor properties. Of these,
 * mes_example, type, user_id, char_id and pass may be null and default to null, and the rest are
 * marked @JsonNotNull.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ListItem3 (
    @JsonNotNull open var _id: String,
    @JsonNotNull open var personality: String,
    open var mes_example: String? = null,
    @JsonNotNull open var first_mes: String,
    @JsonNotNull open var avatar: String,
    @JsonNotNull open var context: UTSArray<message>,
    @JsonNotNull open var name: String,
    @JsonNotNull open var author: String,
    @JsonNotNull open var desc: String,
    @JsonNotNull open var update_date: String,
    open var type : String? = null,
    open var user_id: String? = null,
    open var char_id: String? = null,
    open var pass: Number? = null
): UTSReactiveObject() {
    /**
     * The three flags go straight to the proxy, which keeps this instance as its raw object, so
     * writes made through the proxy land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ListItem3ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
