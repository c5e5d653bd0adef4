/*
 * Callable with no arguments that sets the shared bujiVisible ref to true.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class ChongzhiSetBujiVisible(private val bujiVisible: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        bujiVisible.value = true
    }
}
