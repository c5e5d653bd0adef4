/*
 * Gson type token that captures the generic type UTSArray<ListItem> for deserialization.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal open class ListItemArrayTypeToken : TypeToken<UTSArray<ListItem>>() {
}
