/*
 * Rejection handler for the nortedex purchase; it only logs the error.
 */
package uni.UNICC92CD0

import io.dcloud.uts.console

internal val NortedexInitError = object : Function1<Any?, Unit> {
    override fun invoke(error: Any?) {
        console.log(error)
    }
}
