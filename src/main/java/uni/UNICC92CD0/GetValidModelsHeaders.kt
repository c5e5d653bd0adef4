/*
 * Header object for the model-list request, holding a JSON content type and a Bearer token built
 * from the trimmed ref value.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class GetValidModelsHeaders(ref: Ref<String>): UTSJSONObject() {
            var Content_Type = "application/json"
            var Authorization = "Bearer " + ref.value.trim()
        }
