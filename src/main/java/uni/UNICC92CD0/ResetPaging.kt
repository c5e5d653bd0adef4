/*
 * Restores paging to its starting state through the three shared refs: page 1, not ended, not
 * loading.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class ResetPaging(private val page: Ref<Number>, private val isEnded: Ref<Boolean>, private val loading: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        page.value = 1
        isEnded.value = false
        loading.value = false
    }
}
