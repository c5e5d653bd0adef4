/*
 * Calls initTabs and then reRender, in that order, so reRender runs only after initTabs has
 * returned.
 */
package uni.UNICC92CD0

import kotlin.jvm.functions.Function0

internal class InitAndRerender(private val initTabs: () -> Unit, private val reRender: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        this.initTabs.invoke();
        this.reRender.invoke();
    }
}
