/*
 * Holds one list entry as a plain UTSObject with mutable fields and no behaviour of its own.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ListItem21 (
    @JsonNotNull
    open var _id: String,
    @JsonNotNull
    open var personality: String,
    open var mes_example: String? = null,
    @JsonNotNull
    open var first_mes: String,
    @JsonNotNull
    open var avatar: UTSJSONObject,
    @JsonNotNull
    open var context: UTSArray<message>,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var author: String,
    @JsonNotNull
    open var desc: String,
    @JsonNotNull
    open var update_date: String,
    open var type: String? = null,
    open var user_id: String? = null,
    @JsonNotNull
    open var char_id: String,
    @JsonNotNull
    open var pass: Number
) : UTSObject() {
}
