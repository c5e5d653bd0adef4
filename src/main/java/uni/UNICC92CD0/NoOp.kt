/*
 * Stateless singleton Function0 whose invocation has no effect and returns Unit.
 */
package uni.UNICC92CD0

import kotlin.jvm.functions.Function0

internal object NoOp : Function0<Unit> {
	override fun invoke() {
		doNothing()
	}
	
	private fun doNothing() {
	}
}
