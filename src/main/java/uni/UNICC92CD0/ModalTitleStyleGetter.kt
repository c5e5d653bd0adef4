/*
 * Builds a new title style map on each call from titleSize with a unit added, the computed title
 * color's current value and the titleBold flag.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map

internal class ModalTitleStyleGetter (private val props: GenUniModulesUxFrameComponentsUxModalUxModal, private val titleColor: ComputedRefImpl<String>) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val style = Map<String, Any>()
        style.set("font-size", ux.util.addUnit(this.props.titleSize))
        style.set("color", this.titleColor.value)
        // titleBold chooses between bold and normal, and no other font weight is produced.
        style.set("font-weight", if (this.props.titleBold) {
                "bold"
            } else {
                "normal"
            } as String
        )
        return style
    }
}
