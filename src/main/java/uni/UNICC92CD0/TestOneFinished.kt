/*
 * Ignores the result it is handed and only clears the testLoading flag.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class TestOneFinished(private val testLoading: Ref<Boolean>) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        testLoading.value = false
    }
}
