/*
 * Handler for string events: it passes each incoming value, together with the invokeMode ref, to
 * trySetRefValue.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class GenPagesIndexComponentMyCompanionSetup8InvokeMode(
    private val invokeMode: Ref<String>
) : (String) -> Unit {
    override fun invoke(event: String) {
        return trySetRefValue(invokeMode, event)
    }
}
