/*
 * Holds one icon entry as two required strings, font_class and unicode, both set at construction.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IconsDataItem(
    font_class: String,
    unicode: String
): UTSObject() {
    @JsonNotNull
    open var font_class: String = font_class
    @JsonNotNull
    open var unicode: String = unicode;
}
