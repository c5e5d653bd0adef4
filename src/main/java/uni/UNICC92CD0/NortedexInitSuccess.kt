/*
 * Runs after a successful nortedex purchase: logs the result, then reloads user info.
 */
package uni.UNICC92CD0

import io.dcloud.uts.console

internal val NortedexInitSuccess = object : Function1<Any, Unit> {
    override fun invoke(res: Any) {
        console.log(res)
        initUserInfo()
    }
}
