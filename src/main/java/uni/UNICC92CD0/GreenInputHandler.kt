/*
 * Forwards each event to rgbaInput with the key "g"; an argument that is not a UniInputEvent
 * throws ClassCastException.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent

open class GenGreenInputHandler: (Any) -> Unit {
  private var rgbaInput: (String, UniInputEvent) -> Unit
  constructor(rgbaInput: (String, UniInputEvent) -> Unit) {
    this.rgbaInput = rgbaInput
  }
  override fun invoke(event: Any) {
    rgbaInput("g", event as UniInputEvent)
  }
}
