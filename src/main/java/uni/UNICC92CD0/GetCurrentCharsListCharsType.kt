/*
 * A Gson TypeToken that keeps the charCard element type of the array, which erasure would
 * otherwise drop.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GetCurrentCharsListCharsType : TypeToken<UTSArray<charCard>>() {
}
