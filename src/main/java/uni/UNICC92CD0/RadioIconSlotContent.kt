/*
 * Renders the radio's indicator: an outer icon view styled by radioStyle, holding an inner dot
 * view that also gets "ux-radio__checked--activted" while checked. Each call unwraps the refs, so
 * the markup follows the current state, with the same structure as the radio-mode icon in
 * RadioRenderFunction.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class RadioIconSlotContent : (() -> UTSArray<Any>) {
  private var radioStyle: ComputedRefImpl<Map<String, Any>>
  private var checked: Ref<Boolean>
  private var checkedStyle: ComputedRefImpl<Map<String, Any>>
  /**
   * Patch flag 6 marks the inner view's class and style as dynamic, and 4 marks only the outer
   * style. When unchecked, an empty string is added, which normalizeClass drops, leaving just
   * "ux-radio__checked".
   */
  override fun invoke(): UTSArray<Any> {
    return utsArrayOf(
      createElementVNode(
        "view",
        utsMapOf("class" to "ux-radio__icon", "style" to normalizeStyle(unref(radioStyle))),
        utsArrayOf(
          createElementVNode(
            "view",
            utsMapOf("class" to normalizeClass(utsArrayOf(
              "ux-radio__checked",
              utsArrayOf(
                if (unref(checked)) {
                  "ux-radio__checked--activted"
                } else {
                  ""
                }
              )
            )), "style" to normalizeStyle(unref(checkedStyle))),
            null,
            6
          )
        ),
        4
      )
    )
  }
  constructor(radioStyle: ComputedRefImpl<Map<String, Any>>, checked: Ref<Boolean>, checkedStyle: ComputedRefImpl<Map<String, Any>>) {
    this.radioStyle = radioStyle
    this.checked = checked
    this.checkedStyle = checkedStyle
  }
}
