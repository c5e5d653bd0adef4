/*
 * Captures the generic type UTSArray<ListItem21> so it survives erasure during JSON parsing.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ListItem21ArrayTypeToken : TypeToken<UTSArray<ListItem21>>()
