/*
 * Result record with a numeric code, a string data payload and a message string, all three
 * required by the constructor.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class streamResultType: UTSObject {
    @JsonNotNull
    var code: Number
    @JsonNotNull
    var data: String
    @JsonNotNull
    var msg: String
    constructor(code: Number, data: String, msg: String) : super() {
        this.code = code
        this.data = data
        this.msg = msg
    }
}
