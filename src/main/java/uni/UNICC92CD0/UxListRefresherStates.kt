/*
 * Four refresher labels indexed by state; the state updater sets index 3 once refreshing ends.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal object UxListRefresherStates : () -> UTSArray<String> {
    override fun invoke(): UTSArray<String> {
        return utsArrayOf("下拉刷新", "释放刷新", "刷新中...", "刷新成功");
    }
}
