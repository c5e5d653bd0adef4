/*
 * Calls refreshData, handing it StopRefresh as the pull-down-ending callback.
 */
package uni.UNICC92CD0

internal class RefreshAndStopPullDown(private val refreshData: ((() -> Unit)) -> Unit): Function0<Unit> {
    override fun invoke() {
        refreshData(StopRefresh)
    }
}
