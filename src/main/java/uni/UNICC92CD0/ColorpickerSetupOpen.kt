/*
 * Opening the picker just forwards the stored click function to genOpenFn.
 */
package uni.UNICC92CD0

import kotlin.reflect.KFunction

internal class ColorpickerSetupOpen(
	private val click: KFunction<Unit>
) : () -> Unit {
	override fun invoke() {
		genOpenFn(click)
	}
}
