/*
 * Wraps the setup function gen_jumpToChat_fn as a callable that takes a chat index. It binds the
 * chat masks object, result list and popup flag captured at construction, and returns that
 * function's promise.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.Unit

internal class GenPagesSearchPageSearchPageJumpToChat(
	private val chatMasksObj: GenCloudObjChatMasks,
	private val dataList: Ref<UTSArray<ListItem3>>,
	private val popupRef: Ref<Boolean>
) : Function1<Number, UTSPromise<Unit>> {
	override fun invoke(p0: Number): UTSPromise<Unit> {
		return GenPagesSearchPageSearchPageSetup.gen_jumpToChat_fn(chatMasksObj, dataList, popupRef, p0)
	}
}
