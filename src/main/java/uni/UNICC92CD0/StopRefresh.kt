/*
 * Stateless callback that ends pull-down refresh by calling stopPullDownRefresh.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.stopPullDownRefresh

internal object StopRefresh: Function0<Unit> {
    override fun invoke() {
        stopPullDownRefresh()
    }
}
