/*
 * Wraps the computed input color in a style map with a single color entry. The entry is rebuilt
 * from the ref on each call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uts.Map
import io.dcloud.uts.utsMapOf

internal class GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxCompanionSetup1InputText1 (
    private val inputColor: ComputedRefImpl<String>
): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return utsMapOf("color" to this.inputColor.value)
    }
}
