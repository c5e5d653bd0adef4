/*
 * Boolean callback that writes each value it receives into the cdkeyPopVisible ref.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

class CdkeyPopVisibleUpdater(
    private val cdkeyPopVisible: Ref<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        trySetRefValue(this.cdkeyPopVisible, value)
    }
}
