/*
 * Event payload holding a name, one current value and a list of values, all required.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UxSliderEvent (
    @JsonNotNull open var name: String,
    @JsonNotNull open var value: Number,
    @JsonNotNull open var values: UTSArray<Number>
) : UTSObject()
