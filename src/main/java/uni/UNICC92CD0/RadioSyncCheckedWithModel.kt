/*
 * Sets checked to whether this radio's value equals the model value. For example, value "a" gives
 * true with model "a" and false with model "b". Only checked is written; the model stays
 * unchanged.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

internal class RadioSyncCheckedWithModel : (() -> Unit) {
  private var checked: Ref<Boolean>
  private var props: GenUniModulesUxFrameComponentsUxRadioUxRadio
  private var modelValue: ComputedRefImpl<String>
  override fun invoke() {
    checked.value = (props.value == modelValue.value)
  }
  constructor(checked: Ref<Boolean>, props: GenUniModulesUxFrameComponentsUxRadioUxRadio, modelValue: ComputedRefImpl<String>) {
    this.checked = checked
    this.props = props
    this.modelValue = modelValue
  }
}
