/*
 * Calls the wrapped KFunction as a no-argument Function0 each time it is invoked.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction
import kotlin.jvm.functions.Function0

internal class InitCall(
	private val initFn: KFunction<Unit>
) : Function0<Unit> {
	override fun invoke() {
		runInit()
	}
	
	private fun runInit() {
		(initFn as Function0<Unit>)()
	}
}
