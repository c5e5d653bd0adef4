/*
 * Zero-argument callable that hands the cursor opacity ref to the companion's show-cursor
 * function.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class ShowCursorAction(
    private val cursorOpacity: Ref<Number>
) : () -> Unit {
    override fun invoke() {
        GenUniModulesUxFrameComponentsUxKeyboardUxKeyboardCompanionSetup1.invokeGenShowCursorFn(cursorOpacity)
    }
}
