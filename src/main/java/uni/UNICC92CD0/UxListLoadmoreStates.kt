/*
 * Returns a new array of the two labels passed to the loadmore component as its states.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal object UxListLoadmoreStates : () -> UTSArray<String> {
    override fun invoke(): UTSArray<String> {
        return utsArrayOf("加载中...", "-- 我也是有底线的 --");
    }
}
