/*
 * Request headers with a JSON content type; an apiKey of " sk1 " yields Authorization "Bearer
 * sk1".
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class TestOneHeaders : UTSJSONObject {
    var Content_Type: String
    var Authorization: String
    internal constructor(apiKey: Ref<String>) : super() {
        this.Content_Type = "application/json"
        this.Authorization = "Bearer " + apiKey.value.trim()
    }
}
