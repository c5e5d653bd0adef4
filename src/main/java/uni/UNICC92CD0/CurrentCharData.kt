/*
 * JSON object with empty-string defaults for a character's name, url, personality and first
 * message.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

internal class CurrentCharData : UTSJSONObject() {
    var name: String = ""
    var url: String = ""
    var personality: String = ""
    var first_mes: String = ""
}
