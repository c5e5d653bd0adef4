/*
 * Requests the next page only when no load is in progress and the list has not ended, and passes
 * no completion callback.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class LoadMore(private val loading: Ref<Boolean>, private val isEnded: Ref<Boolean>, private val getCurrentCharsList: ((() -> Unit)?) -> UTSPromise<Unit>): () -> Unit {
    override fun invoke() {
        if (!loading.value && !isEnded.value) {
            getCurrentCharsList(null);
        }
    }
}
