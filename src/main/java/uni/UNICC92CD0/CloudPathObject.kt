/*
 * Supplies a cloudPath under test/, named by the creation-time millisecond timestamp.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Date
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

class CloudPathObject: UTSJSONObject() {
    var cloudPath: String = "test/" + Date.now().toString(10) + ".jpg"
}
