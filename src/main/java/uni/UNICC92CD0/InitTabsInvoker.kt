/*
 * Adapts initTabs to a no-argument Function0 that calls it once per invoke.
 */
package uni.UNICC92CD0

import kotlin.jvm.functions.Function0

internal class InitTabsInvoker(private val initTabs: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        this.initTabs.invoke();
    }
}
