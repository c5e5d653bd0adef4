/*
 * Holds one required string l and two optional fields, r and d, that default to null.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Threshold : UTSObject {
    /**
     * Marked non-null for JSON handling, unlike r and d.
     */
    @JsonNotNull
    var l: String
    var r: Number? = null
    var d: String? = null
    constructor(l: String, r: Number? = null, d: String? = null) : super() {
        this.l = l
        this.r = r
        this.d = d
    }
}
