/*
 * Number callback that stores each received value into the temperature ref through trySetRefValue.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

class TemperatureUpdater(
    private val temperature: Ref<Number>
) : (Number) -> Unit {
    override fun invoke(event: Number) {
        trySetRefValue(this.temperature, event)
    }
}
