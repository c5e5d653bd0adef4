/*
 * Supplies the toast item's background color as a no-argument function by passing the background
 * prop and its dark variant to useForegroundColor.
 */
package uni.UNICC92CD0

import kotlin.jvm.functions.Function0

class UxToastItemBackgroundColor(val props: GenUniModulesUxFrameComponentsUxToastItemUxToastItem): Function0<String> {
    override fun invoke(): String {
        return useForegroundColor(props.background, props.backgroundDark)
    }
}
