/*
 * Cancels the timeouts whose ids are held in both timer refs, timer1 first and then timer2. The
 * ref values themselves are left unchanged.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.clearTimeout

internal class GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonSetupClearTimers(
    private val timer1: Ref<Number>,
    private val timer2: Ref<Number>,
) : () -> Unit {

    override operator fun invoke() {
        clearTimeout(timer1.value)
        clearTimeout(timer2.value)
    }
}
