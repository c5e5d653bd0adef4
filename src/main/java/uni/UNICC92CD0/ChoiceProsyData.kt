/*
 * Merge base for ChoiceMessage, with isProsy defaulting to true.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

class ChoiceProsyData : UTSJSONObject() {
    var isProsy: Boolean = true
}
