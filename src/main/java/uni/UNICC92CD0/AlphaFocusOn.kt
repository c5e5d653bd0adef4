/*
 * Callable setting the held rgbaAFocus ref's value to true on every invocation.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

open class GenAlphaFocusOn: () -> Unit {
  private var rgbaAFocus: Ref<Boolean>
  constructor(rgbaAFocus: Ref<Boolean>) {
    this.rgbaAFocus = rgbaAFocus
  }
  override fun invoke() {
    rgbaAFocus.value = true
  }
}
