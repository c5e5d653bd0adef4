/*
 * Maps one model JSON entry to a `SelectOptions`, using its id as both label and value.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

internal class GetValidModelsSelectMapper : (UTSJSONObject) -> SelectOptions {
    override fun invoke(model: UTSJSONObject): SelectOptions {
        if (model.getString("id") != null && model.getString("id") != "") {
            return SelectOptions(model.getString("id")!!, model.getString("id")!!)
        }
        // Falls back to name when id is missing or empty. A missing name throws at `!!`.
        return SelectOptions(model.getString("name")!!, model.getString("name")!!)
    }
}
