/*
 * Callback that writes each Boolean it receives into popupRef through trySetRefValue.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

class PopupRefSetter(private val popupRef: Ref<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        trySetRefValue(popupRef, value);
    }
}
