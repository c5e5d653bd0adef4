/*
 * Builds the button-mode fallback for the radio's default slot: a single ux-button node. Its props
 * are read from the shared refs on each call, so every render shows the current checked, size,
 * shape and disabled state.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class RadioButtonNodes : (() -> UTSArray<Any>) {
  private var uxButton: Any
  private var checked: Ref<Boolean>
  private var theme: ComputedRefImpl<String>
  private var ctx: GenUniModulesUxFrameComponentsUxRadioUxRadio
  private var size: ComputedRefImpl<Number>
  private var shape: ComputedRefImpl<String>
  private var disabled: ComputedRefImpl<Boolean>
  override fun invoke(): UTSArray<Any> {
    // Patch flag 8 (PROPS) with the listed names makes the renderer diff only those five props;
    // hover is always false, so it is left out.
    return utsArrayOf(
      createVNode(uxButton, utsMapOf("theme" to if (unref(checked)) {
        unref(theme)
      } else {
        "info"
      }, "text" to ctx.text, "size" to unref(size), "corner" to if (unref(shape) == "circle") {
        // A "circle" shape gives corner 50, and any other shape gives 5.
        50
      } else {
        5
      }, "hover" to false, "disabled" to unref(disabled)), null, 8, utsArrayOf(
        "theme",
        "text",
        "size",
        "corner",
        "disabled"
      ))
    )
  }
  constructor(uxButton: Any, checked: Ref<Boolean>, theme: ComputedRefImpl<String>, ctx: GenUniModulesUxFrameComponentsUxRadioUxRadio, size: ComputedRefImpl<Number>, shape: ComputedRefImpl<String>, disabled: ComputedRefImpl<Boolean>) {
    this.uxButton = uxButton
    this.checked = checked
    this.theme = theme
    this.ctx = ctx
    this.size = size
    this.shape = shape
    this.disabled = disabled
  }
}
