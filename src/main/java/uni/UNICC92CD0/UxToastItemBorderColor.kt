/*
 * Yields the toast item's border color on each call by passing the borderColor and borderDarkColor
 * props to useBorderColor.
 */
package uni.UNICC92CD0

import kotlin.jvm.functions.Function0

class UxToastItemBorderColor(val props: GenUniModulesUxFrameComponentsUxToastItemUxToastItem): Function0<String> {
    override fun invoke(): String {
        return useBorderColor(props.borderColor, props.borderDarkColor)
    }
}
