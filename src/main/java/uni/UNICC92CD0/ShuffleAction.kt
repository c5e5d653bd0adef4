/*
 * Zero-argument callable forwarding the keyboard props and the nums ref to the companion's shuffle
 * function on every call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ShuffleAction(
    private val props: GenUniModulesUxFrameComponentsUxKeyboardUxKeyboard,
    private val nums: Ref<UTSArray<String>>
) : () -> Unit {
    override fun invoke() {
        GenUniModulesUxFrameComponentsUxKeyboardUxKeyboardCompanionSetup1.invokeGenShuffleFn(props, nums)
    }
}
