/*
 * Request headers holding a JSON content type and a bearer token built from the config's "key".
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.UTSJSONObject

internal class SendRequestHeaders: UTSJSONObject {
	var Content_Type: String = "application/json"
	var Authorization: String
	constructor(apiKey: ComputedRefImpl<UTSJSONObject>) : super() {
		this.Authorization = "Bearer " + apiKey.value.getString("key")!!;
	}
}
