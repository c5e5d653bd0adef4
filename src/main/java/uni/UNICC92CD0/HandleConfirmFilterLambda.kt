/*
 * Filter predicate that keeps masks whose name contains the text confirmed in the input event.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uts.includes

internal class HandleConfirmFilterLambda(private val e: UniInputConfirmEvent) : Function1<mask, Boolean> {
    override fun invoke(item: mask): Boolean {
        return item.name.includes(e.detail.value)
    }
}
