package uni.UNICC92CD0

import kotlin.reflect.KFunction

/**
 * Invoking it calls touchstart with the single argument "plus".
 */
class PlusMouseDown(private val touchstart: KFunction<Unit>) : Function0<Unit> {
	override fun invoke() {
		return (touchstart as Function1<String, Unit>)("plus")
	}
}
