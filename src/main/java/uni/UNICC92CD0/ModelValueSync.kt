/*
 * When invoked, copies a non-empty modelValue into the value ref and then runs init; an empty
 * modelValue leaves value unchanged and skips init.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

internal open class GenModelValueSync: () -> Unit {
  private var modelValue: ComputedRefImpl<String>
  private var value: Ref<String>
  private var init: () -> Unit
  constructor(modelValue: ComputedRefImpl<String>, value: Ref<String>, init: () -> Unit) {
    this.modelValue = modelValue
    this.value = value
    this.init = init
  }
  override fun invoke() {
    if (modelValue.value.isNotEmpty()) {
      value.value = modelValue.value
      // Runs only after value has been updated.
      init()
    }
  }
}
