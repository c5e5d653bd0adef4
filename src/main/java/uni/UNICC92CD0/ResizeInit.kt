/*
 * Callback given to useResize that runs the wrapped zero-argument KFunction through a Function0
 * cast.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction
import kotlin.jvm.functions.Function0

internal class ResizeInit(
	private val initFn: KFunction<Unit>
) : Function0<Unit> {
	override fun invoke() {
		runInit()
	}
	
	private fun runInit() {
		(initFn as Function0<Unit>)()
	}
}
