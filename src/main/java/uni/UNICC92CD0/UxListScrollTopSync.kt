/*
 * Copies the computed vertical scroll offset into a writable ref, so the ref matches the computed
 * value after each run.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

internal class UxListScrollTopSync (
    private val scrollTopRef: Ref<Number>,
    private val scrollTopComputed: ComputedRefImpl<Number>
) : () -> Unit {
    override fun invoke() {
        scrollTopRef.value = scrollTopComputed.value;
    }
}
