/*
 * Callable setting the held rgbaGFocus ref's value to false on every invocation.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

open class GenGreenFocusOff: () -> Unit {
  private var rgbaGFocus: Ref<Boolean>
  constructor(rgbaGFocus: Ref<Boolean>) {
    this.rgbaGFocus = rgbaGFocus
  }
  override fun invoke() {
    rgbaGFocus.value = false
  }
}
