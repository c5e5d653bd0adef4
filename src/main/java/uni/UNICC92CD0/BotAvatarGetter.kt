/*
 * Returns the avatar object of the shared currentSession on every call.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject

internal open class BotAvatarGetter: () -> UTSJSONObject {
    override fun invoke(): UTSJSONObject {
        return currentSession.avatar
    }
}
