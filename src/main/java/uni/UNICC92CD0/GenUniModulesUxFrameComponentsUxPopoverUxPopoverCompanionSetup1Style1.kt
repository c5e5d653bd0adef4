/*
 * Builds the inline style map for the popover's outer box. The map holds stacking order, size,
 * position and transform origin, all read from props and refs on each call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.plus
import io.dcloud.uts.toString

internal class GenUniModulesUxFrameComponentsUxPopoverUxPopoverCompanionSetup1Style1 (
  private val props: GenUniModulesUxFrameComponentsUxPopoverUxPopover,
  private val arrowPosition: Ref<String>,
  private val width: ComputedRefImpl<Number>,
  private val popoverHeight: Ref<Number>,
  private val arrowHeight: Ref<Number>,
  private val arrowWidth: Ref<Number>,
  private val popoverTop: Ref<Number>,
  private val popoverLeft: Ref<Number>,
  private val origin: Ref<String>
): () -> Map<String, Any?> {
  override fun invoke(): Map<String, Any?> {
    val map = Map<String, Any?>()
    // One above the prop's z-index.
    map.set("z-index", props.zIndex + 1)
    // An arrow above or below adds to the height, any other position adds to the width
    if (arrowPosition.value == "top" || arrowPosition.value == "bottom") {
      map.set("width", width.value.toString(10) + "px")
      // For example, popoverHeight 100 and arrowHeight 8 give "108px".
      map.set("height", (popoverHeight.value + arrowHeight.value).toString(10) + "px")
    } else {
      // For example, width 200 and arrowWidth 8 give "208px".
      map.set("width", (width.value + arrowWidth.value).toString(10) + "px")
      map.set("height", popoverHeight.value.toString(10) + "px")
    }
    // Top and left come straight from the refs and are written in base 10 with a "px" suffix.
    map.set("top", popoverTop.value.toString(10) + "px")
    map.set("left", popoverLeft.value.toString(10) + "px")
    // The origin string is passed through as it is.
    map.set("transform-origin", origin.value)
    return map
  }
}
