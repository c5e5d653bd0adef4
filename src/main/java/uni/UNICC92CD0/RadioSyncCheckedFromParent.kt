/*
 * Sets checked to whether this radio's value equals the parent data map's "value" entry. If that
 * entry is missing, the lookup yields null, which never matches a non-null value, so the radio
 * stays unchecked.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

class RadioSyncCheckedFromParent : (() -> Unit) {
  private var checked: Ref<Boolean>
  private var props: GenUniModulesUxFrameComponentsUxRadioUxRadio
  private var parentData: Ref<Map<String, Any>>
  override fun invoke() {
    checked.value = (props.value == parentData.value.get("value"))
  }
  constructor(checked: Ref<Boolean>, props: GenUniModulesUxFrameComponentsUxRadioUxRadio, parentData: Ref<Map<String, Any>>) {
    this.checked = checked
    this.props = props
    this.parentData = parentData
  }
}
