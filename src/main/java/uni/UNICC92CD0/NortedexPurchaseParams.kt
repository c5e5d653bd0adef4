/*
 * Purchase payload whose userId is read from state1 when the object is built, not when it is sent.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

class NortedexPurchaseParams internal constructor(): UTSJSONObject() {
    var userId: Any? = state1.userInfo["_id"]
    var type: String = "2"
    var cardCode: String = "nortedex"
}
