/*
 * Builds the text style map for a toast item from computed font colour and size refs plus the
 * item's bold prop, reading each ref's current value on every call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class ToastContentStyle(private val fontColor: ComputedRefImpl<String>, private val fontSize: ComputedRefImpl<Number>, private val props: GenUniModulesUxFrameComponentsUxToastItemUxToastItem) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> = run {
        val style = Map<String, Any>()
        style.set("color", fontColor.value as String)
        style.set("font-size", ux.util.addUnit(fontSize.value))
        // A true bold prop gives "bold"; anything else gives "normal".
        style.set("font-weight", if (this.props.bold) {
            "bold"
        } else {
            "normal"
        })
        return style
    }
}
