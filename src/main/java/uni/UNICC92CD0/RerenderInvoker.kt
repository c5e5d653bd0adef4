/*
 * Wraps reRender as a no-argument Function0 that calls it once per invoke.
 */
package uni.UNICC92CD0

import kotlin.jvm.functions.Function0

internal class RerenderInvoker(private val reRender: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        this.reRender.invoke();
    }
}
