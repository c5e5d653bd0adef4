/*
 * On input confirm, narrows the current masks to those whose name contains the typed text, so
 * repeated confirms narrow further.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputConfirmEvent

internal class HandleConfirmLambda(private val recMasks: RecMasks) : Function1<UniInputConfirmEvent, Unit> {
    override fun invoke(e: UniInputConfirmEvent) {
        if (e.detail.value != null) {
            recMasks.masks = recMasks.masks.filter(HandleConfirmFilterLambda(e))
        }
    }
}
