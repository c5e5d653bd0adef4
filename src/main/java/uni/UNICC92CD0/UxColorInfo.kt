/*
 * Holds one colour as required r, g, b, a numbers, plus optional format and ok fields.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UxColorInfo (
    open var ok: Boolean? = null,
    open var format: String? = null,
    @JsonNotNull
    open var r: Number,
    @JsonNotNull
    open var g: Number,
    @JsonNotNull
    open var b: Number,
    @JsonNotNull
    open var a: Number,
) : UTSObject()
