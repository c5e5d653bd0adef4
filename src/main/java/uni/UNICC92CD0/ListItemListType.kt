/*
 * Subclassing TypeToken keeps the UTSArray of ListItem3 element type available at runtime.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class ListItemListType : TypeToken<UTSArray<ListItem3>>() {
}
