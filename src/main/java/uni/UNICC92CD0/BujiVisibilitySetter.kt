/*
 * Wraps a Boolean ref as a callback that stores each passed value into it using trySetRefValue.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

class BujiVisibilitySetter(private val bujiVisible: Ref<Boolean>) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        trySetRefValue(bujiVisible, it);
    }
}
