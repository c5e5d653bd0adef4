/*
 * Stores each Boolean it receives into the Ref given at construction, through trySetRefValue.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

class ChuanjiaRefSetter(private val chuanjiaRef: Ref<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        trySetRefValue(chuanjiaRef, value);
    }
}
