/*
 * Opens the huanbeijing popup by setting its flag to true.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class Huanbeijing(private val huanbeijingRef: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        huanbeijingRef.value = true;
    }
}
