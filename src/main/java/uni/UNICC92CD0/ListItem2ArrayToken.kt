/*
 * Gson type token that carries the generic UTSArray<ListItem2> type at runtime.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ListItem2ArrayToken : TypeToken<UTSArray<ListItem2>>() {
}
