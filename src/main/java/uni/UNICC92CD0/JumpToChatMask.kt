/*
 * JSON object that carries a single url value, stored as given.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

@Suppress("MUST_BE_INITIALIZED")
open class JumpToChatMask : UTSJSONObject {
    var url: Any? = null
    constructor(url: Any?) : super() {
        this.url = url
    }
}
