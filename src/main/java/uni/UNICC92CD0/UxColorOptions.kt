/*
 * Optional colour format and gradient type settings; both default to null.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSObject

open class UxColorOptions (
    open var format: String? = null,
    open var gradientType: String? = null,
) : UTSObject()
