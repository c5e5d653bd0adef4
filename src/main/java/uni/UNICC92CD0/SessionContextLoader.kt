package uni.UNICC92CD0

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray

open class SessionContextLoader : () -> UTSArray<message> {
    // round-trips the context through JSON to get a typed copy
    override fun invoke(): UTSArray<message> = JSON.parse<UTSArray<message>>(JSON.stringify(currentSession.context))!!
}
