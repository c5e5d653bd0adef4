/*
 * On every invocation, casts the stored startAnim reference to a no-argument function and calls
 * it.
 */
package uni.UNICC92CD0

import kotlin.Unit
import kotlin.reflect.KFunction

internal class GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonSetupInvoke_startAnim(
    private val startAnim: KFunction<Unit>,
) : () -> Unit {

    override operator fun invoke() {
        return (startAnim as () -> Unit)()
    }
}
