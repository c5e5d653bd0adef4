/*
 * Copies an invitation text to the clipboard, with the current uid embedded, and sends any write
 * failure to ClipboardErrorLogger.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import uts.sdk.modules.limeClipboard.SetClipboardDataOption
import uts.sdk.modules.limeClipboard.setClipboardData

internal class InviteCopyAction(private val uid: ComputedRefImpl<String>) : () -> Unit {
    override fun invoke() {
        // The uid is read at call time, so the text uses the latest computed value.
        setClipboardData(
            SetClipboardDataOption(
                data = "我正在玩幻象灵域AI角色扮演APP，" + "填我的邀请码" + uid.value + "一起领10w灵能奖励！" + "#APP传送门：download.example/s/app",
                fail = ClipboardErrorLogger
            )
        )
    }
}
