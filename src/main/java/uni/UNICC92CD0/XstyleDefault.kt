/*
 * Returns a new empty array on each call, used as the xstyle default.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray

internal object XstyleDefault : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> = UTSArray()
}
