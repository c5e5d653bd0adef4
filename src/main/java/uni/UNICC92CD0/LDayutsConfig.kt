/*
 * Optional configuration record with a date of any type plus format and locale strings, each
 * defaulting to null.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSObject

open class LDayutsConfig(
    date: Any? = null,
    format: String? = null,
    locale: String? = null
): UTSObject() {
    open var date: Any? = date
    open var format: String? = format
    open var locale: String? = locale;
}
