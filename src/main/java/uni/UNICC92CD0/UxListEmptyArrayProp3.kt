/*
 * Returns a new empty array on each call, never a shared one.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal object UxListEmptyArrayProp3 : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf();
    }
}
