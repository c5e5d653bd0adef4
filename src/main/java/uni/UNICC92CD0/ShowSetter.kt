/*
 * Writes each boolean it receives into the show ref via trySetRefValue.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class ShowSetter(val show: Ref<Boolean>): Function1<Boolean, Unit> {
    override fun invoke(v: Boolean): Unit {
        trySetRefValue(show, v)
    }
}
