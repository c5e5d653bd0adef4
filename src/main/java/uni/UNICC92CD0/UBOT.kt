/*
 * Holds a single required string, data.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UBOT : UTSObject {
    @JsonNotNull
    var data: String
    constructor(data: String) : super() {
        this.data = data
    }
}
