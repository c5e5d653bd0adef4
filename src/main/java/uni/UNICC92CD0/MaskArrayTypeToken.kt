package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Gson type token that keeps the mask element type when parsing a UTSArray.
 */
class MaskArrayTypeToken: TypeToken<UTSArray<mask>>() {
}
