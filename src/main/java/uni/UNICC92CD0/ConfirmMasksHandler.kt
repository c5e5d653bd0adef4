/*
 * On an input confirm, replaces the shared mask list with only the entries whose name contains the
 * typed value.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uts.includes

internal class ConfirmMasksHandler(private val recMasks: RecMasks1) : Function1<UniInputConfirmEvent, Unit> {
    override fun invoke(e: UniInputConfirmEvent) {
        if (e.detail.value != null) {
            // This filters the current list and not an unfiltered copy, so repeated confirms keep
            // narrowing it. An empty value keeps every entry.
            recMasks.masks = recMasks.masks.filter(fun(item): Boolean {
                return item.name.includes(e.detail.value!!)
            }
            )
        }
    }
}
