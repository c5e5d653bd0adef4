/*
 * Fills the ux-cell right slot in cell mode. It renders the radio's own default slot there, and if
 * the caller gives none, it falls back to the RadioIconSlotContent indicator built from the same
 * style and checked refs.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

internal class RadioRightSlot : (() -> UTSArray<Any>) {
  private var ctx: GenUniModulesUxFrameComponentsUxRadioUxRadio
  private var radioStyle: ComputedRefImpl<Map<String, Any>>
  private var checked: Ref<Boolean>
  private var checkedStyle: ComputedRefImpl<Map<String, Any>>
  /**
   * Passing an empty UTSJSONObject gives the slot no slot props.
   */
  override fun invoke(): UTSArray<Any> {
    return utsArrayOf(
      renderSlot(ctx.`$slots`, "default", UTSJSONObject(), RadioIconSlotContent(radioStyle, checked, checkedStyle))
    )
  }
  constructor(ctx: GenUniModulesUxFrameComponentsUxRadioUxRadio, radioStyle: ComputedRefImpl<Map<String, Any>>, checked: Ref<Boolean>, checkedStyle: ComputedRefImpl<Map<String, Any>>) {
    this.ctx = ctx
    this.radioStyle = radioStyle
    this.checked = checked
    this.checkedStyle = checkedStyle
  }
}
