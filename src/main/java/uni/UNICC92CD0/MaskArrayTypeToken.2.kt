/*
 * Gson type token that keeps the mask array element type for reflective parsing.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

open class MaskArrayTypeToken : TypeToken<UTSArray<mask>>() {
}
