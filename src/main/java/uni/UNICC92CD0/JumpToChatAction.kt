/*
 * Turns the page's jump-to-chat handler into a function of a list index and returns that handler's
 * promise.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSPromise

internal open class JumpToChatAction (private val page: GenComponentsTabsSwiperLongListPage): Function1<Number, UTSPromise<Unit>> {
    override fun invoke(index: Number): UTSPromise<Unit> {
        return this.page.gen_jumpToChat_fn(index)
    }
}
