/*
 * JSON object that holds one avatar url, stored as given.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

open class SessionAvatar : UTSJSONObject {
    var url:Any ? = null
    constructor(url:Any?):super(){
        this.url = url
    }
}
