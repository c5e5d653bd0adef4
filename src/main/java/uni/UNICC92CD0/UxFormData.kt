/*
 * One form field's record: name, value, error text and a validity flag defaulting to false.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UxFormData (
    @JsonNotNull
    open var field: String,
    @JsonNotNull
    open var value: Any,
    @JsonNotNull
    open var valid: Boolean = false,
    @JsonNotNull
    open var error: String,
) : UTSObject()
