/*
 * Supplies a newly created empty UTSArray on each call, so no two callers share one default.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray

internal object PropsDefault3 : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return UTSArray<Any>();
    }
}
