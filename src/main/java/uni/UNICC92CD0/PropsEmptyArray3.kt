package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

/**
 * Each call returns a new empty array, so callers never share one instance.
 */
class PropsEmptyArray3() : Function0<UTSArray<Any>> {
	override fun invoke(): UTSArray<Any> {
		return utsArrayOf<Any>()
	}
}
