/*
 * Resets every fade flag to false by assigning a newly mapped array instead of editing the
 * existing one in place.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class StopNestedScroll(private val fadeIn: Ref<UTSArray<Boolean>>): () -> Unit {
    override fun invoke() {
        fadeIn.value = fadeIn.value.map(ToFalse);
    }
}
