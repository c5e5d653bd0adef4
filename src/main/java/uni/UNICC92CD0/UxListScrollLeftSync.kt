/*
 * Copies the computed horizontal scroll offset into a writable ref, so the ref matches the
 * computed value after each run.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

internal class UxListScrollLeftSync (
    private val scrollLeftRef: Ref<Number>,
    private val scrollLeftComputed: ComputedRefImpl<Number>
) : () -> Unit {
    override fun invoke() {
        scrollLeftRef.value = scrollLeftComputed.value;
    }
}
