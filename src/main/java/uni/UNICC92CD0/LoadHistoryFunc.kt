/*
 * Each call widens the history slice by eight more entries.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.plus

internal class LoadHistoryFunc(private val sliceLast: Ref<Number>) : () -> Unit {
    override fun invoke() {
        sliceLast.value = sliceLast.value + 8;
    }
}
