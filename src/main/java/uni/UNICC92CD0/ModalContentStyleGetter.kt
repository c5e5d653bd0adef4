/*
 * Builds a new style map for the content text on each call: the font size comes from contentSize
 * with a unit added, and the color depends on mode.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class ModalContentStyleGetter (private val props: GenUniModulesUxFrameComponentsUxModalUxModal, private val contentColor: ComputedRefImpl<String>) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val style = Map<String, Any>()
        style.set("font-size", ux.util.addUnit(this.props.contentSize))
        // Popover mode forces white text; any other mode uses the computed content color's current
        // value.
        style.set("color", if (this.props.mode == "popover") {
                "#fff"
            } else {
                this.contentColor.value
            } as String
        )
        return style
    }
}
