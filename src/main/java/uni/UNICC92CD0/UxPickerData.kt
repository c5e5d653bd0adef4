/*
 * Holds one picker option with a name and a value, and children nests further options, with null
 * meaning none.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UxPickerData (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var value: Any,
    open var children: UTSArray<UxPickerData>? = null,
) : UTSObject() {
}
