/*
 * Passes the stored index to jumpToChat and discards the returned promise, so its result or
 * failure is not awaited here.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.Unit

internal class GenPagesSearchPageSearchPageSubmitPop(
	private val jumpToChat: (chatIndex: Number) -> UTSPromise<Unit>,
	private val currIndex: Ref<Number>
) : Function0<Unit> {
	override fun invoke(): Unit {
		jumpToChat(currIndex.value)
	}
}
