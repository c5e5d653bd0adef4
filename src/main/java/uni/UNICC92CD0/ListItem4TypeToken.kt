/*
 * Captures the ListItem4 type for generic JSON parsing through a TypeToken.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

internal class ListItem4TypeToken : TypeToken<ListItem4>()
