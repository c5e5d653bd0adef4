/*
 * Returns a box-shadow ring in the primary color when focused, otherwise an empty map.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map

val FocusStyle = fun (`focus`: Boolean): Map<String, Any> {
    val map = Map<String, Any>()
    if (`focus`) {
        map.set("boxShadow", "0 0 0 2rpx var(--gly-color-primary)")
    }
    return map
}
