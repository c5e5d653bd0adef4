/*
 * A generic response holder with a numeric code, a message and optional untyped data.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AnyResult(
    @JsonNotNull
    open var code: Number,
    open var data: Any? = null,
    @JsonNotNull
    open var msg: String,
): UTSObject() {
}
