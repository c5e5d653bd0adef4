/*
 * Returns an empty UTSArray from utsArrayOf on every invocation.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal object EmptyPropsArray1: () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf()
    }
}
