/*
 * Carries a single non-null message string; unlike the classes above, it extends UTSObject rather
 * than UTSReactiveObject.
 */
package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class messageBody : UTSObject {
    @JsonNotNull
    var message: String
    constructor(@JsonNotNull message: String) : super() {
        this.message = message
    }
}
