/*
 * Subclasses TypeToken so the Number type argument is kept at runtime.
 */
package uni.UNICC92CD0

import io.dcloud.uts.gson.reflect.TypeToken

internal class NumberTypeToken : TypeToken<Number>()
