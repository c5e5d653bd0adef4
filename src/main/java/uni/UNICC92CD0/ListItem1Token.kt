/*
 * Gson type token that lets fromJson build ListItem1 objects.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

internal class ListItem1Token : TypeToken<ListItem1>() {
}
