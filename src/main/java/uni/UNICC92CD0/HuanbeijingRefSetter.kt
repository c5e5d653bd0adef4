/*
 * A setter callback that writes the given flag into huanbeijingRef through trySetRefValue.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal open class HuanbeijingRefSetter(val huanbeijingRef: Ref<Boolean>): (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        trySetRefValue(huanbeijingRef, flag)
    }
}
