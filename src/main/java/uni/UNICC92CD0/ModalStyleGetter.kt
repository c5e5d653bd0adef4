/*
 * Builds the style map for the modal box on each call from the props, the computed background
 * color, the global dark-mode flag and the current window info. Entries for padding, height,
 * min-height, max-height, alignment and margins are added only when their props are set, positive
 * or have a recognized value. An unset or zero height therefore leaves the map without that key.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

internal class ModalStyleGetter (private val props: GenUniModulesUxFrameComponentsUxModalUxModal, private val backgroundColor: ComputedRefImpl<String>) : Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        val style = Map<String, Any>()
        // Popover mode makes the box transparent; any other mode uses the computed background
        // color's current value.
        style.set("background-color", if (this.props.mode == "popover") {
                "transparent"
            } else {
                this.backgroundColor.value
            } as String
        )
        style.set("border-radius", ux.util.addUnit(this.props.radius))
        // The shadow is added only when dark mode is off, so dark mode renders without one.
        if (!(ux.conf.darkMode.value as Boolean)) {
            style.set("box-shadow", "5px 10px 20px rgba(0, 0, 0, 0.1)")
        }
        // Width is copied as a plain string with no addUnit call, unlike radius and padding.
        style.set("width", "" + this.props.width)
        // Padding is skipped when it is null or an empty string.
        if (this.props.padding != null && this.props.padding != "") {
            style.set("padding", ux.util.addUnit(this.props.padding))
        }
        if (this.props.oHeight != null) {
            style.set("height", ux.util.addUnit(this.props.oHeight))
        }
        // getPx turns the height into pixels only for this check; a result of zero or less leaves
        // min-height unset, and otherwise the original value is used with a unit added.
        if (compareTo(ux.util.getPx(this.props.height), 0) > 0) {
            style.set("min-height", ux.util.addUnit(this.props.height))
        }
        if (compareTo(ux.util.getPx(this.props.maxHeight), 0) > 0) {
            style.set("max-height", ux.util.addUnit(this.props.maxHeight))
        }
        // Any contentAlign other than left, center or right sets no align-items.
        if (this.props.contentAlign == "left") {
            style.set("align-items", "flex-start")
        } else if (this.props.contentAlign == "center") {
            style.set("align-items", "center")
        } else if (this.props.contentAlign == "right") {
            style.set("align-items", "flex-end")
        }
        // Keep the modal 20px clear of the status bar or the bottom safe area
        if (this.props.position == "top") {
            // Window info is read again on each call, so a status bar height of 24 gives a
            // margin-top of 44px.
            style.set("margin-top", toString(
                    (plus((getWindowInfo().invoke() as GetWindowInfoResult).statusBarHeight, 20) as Number),
                    10
                ) + "px"
            )
        } else {
            if (this.props.position == "bottom") {
                // Any position other than top or bottom sets neither margin.
                style.set("margin-bottom", toString(plus((getWindowInfo().invoke() as GetWindowInfoResult).safeAreaInsets.bottom, 20) as Number, 10) + "px")
            }
        }
        return style
    }
}
