/*
 * Returns a new empty array per call, so instances don't share one.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray

internal object UxInputPropsDefault3 : (() -> UTSArray<Any>) {
	override fun invoke(): UTSArray<Any> {
		return UTSArray()
	}
}
