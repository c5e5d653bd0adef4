/*
 * Returns the radio's shape, letting a non-empty shape value in the parent data override the
 * component's shape prop.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class ShapeProvider (
    private val parentData: Ref<Map<String, Any>>,
    private val `$props`: GenUniModulesUxFrameComponentsUxRadioUxRadio
) : () -> String {
    override operator fun invoke(): String {
        // The current parent ref value is read on each call, so parent changes apply on the next
        // invocation.
        val res = if (parentData.value.has("shape")) {
            parentData.value["shape"] as String
        } else {
            return this.`$props`.shape
        }
        return if (res == "") {
            this.`$props`.shape
        } else {
            res
        }
    }
}
