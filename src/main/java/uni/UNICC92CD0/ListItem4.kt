/*
 * Holds a list entry with the same fourteen properties as ListItem3, except that char_id and pass
 * are required and marked @JsonNotNull instead of being nullable with a null default. Every
 * constructor call must therefore supply both of them.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ListItem4 (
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
    @JsonNotNull open var char_id: String,
    @JsonNotNull open var pass: Number
): UTSReactiveObject() {
    /**
     * Returns a ListItem4ReactiveObject built over this instance with the three given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ListItem4ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
