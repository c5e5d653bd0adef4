/*
 * Callable setting the held rgbaAFocus ref's value to false on every invocation.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

open class GenAlphaFocusOff: () -> Unit {
  private var rgbaAFocus: Ref<Boolean>
  constructor(rgbaAFocus: Ref<Boolean>) {
    this.rgbaAFocus = rgbaAFocus
  }
  override fun invoke() {
    rgbaAFocus.value = false
  }
}
