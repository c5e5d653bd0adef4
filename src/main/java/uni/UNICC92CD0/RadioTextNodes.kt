/*
 * Builds the default label for radio mode: one text node showing ctx.text through toDisplayString,
 * styled by textStyle, re-read on each call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class RadioTextNodes : (() -> UTSArray<Any>) {
  private var textStyle: ComputedRefImpl<Map<String, Any>>
  private var ctx: GenUniModulesUxFrameComponentsUxRadioUxRadio
  /**
   * Patch flag 5 marks both the text and the style as dynamic, so changes to ctx.text or textStyle
   * are patched on re-render.
   */
  override fun invoke(): UTSArray<Any> {
    return utsArrayOf(
      createElementVNode(
        "text",
        utsMapOf("style" to normalizeStyle(utsArrayOf(unref(textStyle)))),
        toDisplayString(ctx.text),
        5
      )
    )
  }
  constructor(textStyle: ComputedRefImpl<Map<String, Any>>, ctx: GenUniModulesUxFrameComponentsUxRadioUxRadio) {
    this.textStyle = textStyle
    this.ctx = ctx
  }
}
