/*
 * Retries a reply: drops the last message unless a request is loading, then calls sendRequest,
 * whose promise is not awaited.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

open class RefreshLastAction(
	private var loading: Ref<Boolean>,
	private var messages: Ref<UTSArray<message>>,
	private var sendRequest: Function0<UTSPromise<Unit>>
) : Function0<Unit> {
	override fun invoke() {
		if (loading.value == false) {
			messages.value.pop();
		}
		sendRequest.invoke();
	}
}
