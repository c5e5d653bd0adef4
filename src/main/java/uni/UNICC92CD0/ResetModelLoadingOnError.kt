/*
 * Clears getModelLoading and ignores its argument; it serves as the models request's complete
 * callback.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class ResetModelLoadingOnError(private val getModelLoading: Ref<Boolean>): Function1<Any, Unit> {
    override fun invoke(error: Any) {
        getModelLoading.value = false
    }
}
