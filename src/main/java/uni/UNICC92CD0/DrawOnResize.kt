/*
 * Starts the draw callback when invoked and ignores the promise it returns, without waiting for
 * it.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSPromise

import kotlin.jvm.functions.Function0
import kotlin.Unit

internal class DrawOnResize(private val draw: () -> UTSPromise<Unit>) : Function0<Unit> {
    override fun invoke() {
        this.draw.invoke();
    }
}
