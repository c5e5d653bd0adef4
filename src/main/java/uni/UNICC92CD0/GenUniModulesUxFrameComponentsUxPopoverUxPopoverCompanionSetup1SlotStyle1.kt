/*
 * Builds the inline style map for the popover's slot area: pixel width and height from reactive
 * values, and the background colour from props.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.toString

internal class GenUniModulesUxFrameComponentsUxPopoverUxPopoverCompanionSetup1SlotStyle1 (
  private val width: ComputedRefImpl<Number>,
  private val popoverHeight: Ref<Number>,
  private val props: GenUniModulesUxFrameComponentsUxPopoverUxPopover
): () -> Map<String, Any?> {
  override fun invoke(): Map<String, Any?> {
    val map = Map<String, Any?>()
    // The values are read from the refs on each call, so a width of 200 gives "200px".
    map.set("width", width.value.toString(10) + "px")
    map.set("height", popoverHeight.value.toString(10) + "px")
    map.set("background-color", props.backgroundColor)
    return map
  }
}
