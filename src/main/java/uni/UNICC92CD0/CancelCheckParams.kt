/*
 * Wraps the single id sent to cancelCheck as a JSON object.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

class CancelCheckParams(id: String): UTSJSONObject() {
    var id: String

    init{
        this.id = id
    }
}
