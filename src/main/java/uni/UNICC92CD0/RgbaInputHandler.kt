/*
 * Forwards each input event to rgbaInput, always tagged with the channel key "r", so this handler
 * serves only that channel's field.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent

internal open class RgbaInputHandler(private val rgbaInput: (key: String, event: UniInputEvent) -> Unit): Function1<UniInputEvent, Unit> {
    override fun invoke(event: UniInputEvent) {
        this.rgbaInput("r", event)
    }
}
