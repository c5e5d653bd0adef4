/*
 * Copies the computed isChecked value into the writable checked ref that the rendering code reads.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

class RadioSyncCheckedFromComputed : (() -> Unit) {
  private var checked: Ref<Boolean>
  private var isChecked: ComputedRefImpl<Boolean>
  override fun invoke() {
    checked.value = isChecked.value
  }
  constructor(checked: Ref<Boolean>, isChecked: ComputedRefImpl<Boolean>) {
    this.checked = checked
    this.isChecked = isChecked
  }
}
