/*
 * Subclassing TypeToken keeps the Number type available at runtime for deserialization.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

class JumpToChatNumberType : TypeToken<Number>() {
}
