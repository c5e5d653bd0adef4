/*
 * Calls the stored function reference each time this callback runs, after casting it to a
 * no-argument function.
 */
package uni.UNICC92CD0

import kotlin.Unit
import kotlin.reflect.KFunction

internal class GenUniModulesUxFrameComponentsUxSkeletonUxSkeletonSetupInvoke_init(
    private val init: KFunction<Unit>,
) : () -> Unit {

    override operator fun invoke() {
        return (init as () -> Unit)()
    }
}
