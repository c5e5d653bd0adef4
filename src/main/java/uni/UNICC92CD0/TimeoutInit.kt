/*
 * Timer callback from ResizeSetup; invoking it calls the wrapped KFunction cast to a no-argument
 * Function0.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction
import kotlin.jvm.functions.Function0

internal class TimeoutInit(
	private val initFn: KFunction<Unit>
) : Function0<Unit> {
	override fun invoke() {
		runInit()
	}
	
	private fun runInit() {
		(initFn as Function0<Unit>)()
	}
}
