/*
 * Wraps a number-parsing function as a two-argument callable that delegates to gen_add_fn.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction

class AddFunction(private val parseNumber: KFunction<Number>) : Function2<Number, Number, Number> {
	override fun invoke(left: Number, right: Number): Number {
		return gen_add_fn(this.parseNumber, left, right)
	}
}
