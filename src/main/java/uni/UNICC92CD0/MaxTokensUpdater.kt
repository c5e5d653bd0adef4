/*
 * Number callback that stores each received value into the maxTokens ref through trySetRefValue.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

class MaxTokensUpdater(
    private val maxTokens: Ref<Number>
) : (Number) -> Unit {
    override fun invoke(event: Number) {
        trySetRefValue(this.maxTokens, event)
    }
}
