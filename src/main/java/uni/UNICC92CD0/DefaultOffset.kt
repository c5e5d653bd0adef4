/*
 * Singleton supplier that builds a new two-entry array, both values -100, on every invocation.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import kotlin.jvm.functions.Function0

// Default offset [x, y]
internal object DefaultOffset : Function0<UTSArray<Number>> {
	override fun invoke(): UTSArray<Number> {
		return utsArrayOf<Number>(-100, -100)
	}
}
