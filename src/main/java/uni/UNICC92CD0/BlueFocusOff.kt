/*
 * Callable setting the held rgbaBFocus ref's value to false on every invocation.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

open class GenBlueFocusOff: () -> Unit {
  private var rgbaBFocus: Ref<Boolean>
  constructor(rgbaBFocus: Ref<Boolean>) {
    this.rgbaBFocus = rgbaBFocus
  }
  override fun invoke() {
    rgbaBFocus.value = false
  }
}
