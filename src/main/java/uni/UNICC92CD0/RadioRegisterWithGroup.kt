/*
 * Dispatches a "register" event toward "ux-radio-group", passing this component instance as the
 * payload.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.VueComponent

class RadioRegisterWithGroup : (() -> Unit) {
  private var instance: VueComponent
  override fun invoke() {
    `$ux`.util.`$dispatch`(instance, "ux-radio-group", "register", instance)
  }
  constructor(instance: VueComponent) {
    this.instance = instance
  }
}
