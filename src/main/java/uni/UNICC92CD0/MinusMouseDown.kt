/*
 * Invoking it calls touchstart with the single argument "minus".
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction

class MinusMouseDown(private val touchstart: KFunction<Unit>) : Function0<Unit> {
	override fun invoke() {
		return (touchstart as Function1<String, Unit>)("minus")
	}
}
