/*
 * Handler that, given a record id, opens a confirmation modal. CancelCheckConfirm runs as the
 * modal's success callback and is handed the page, end flag, list and URL resolver.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

class CancelCheckLambda(
	private val chatMasksObj: GenCloudObjChatMasks,
	private val currentPage: Ref<Number>,
	private val isEnded: Ref<Boolean>,
	private val dataList: Ref<UTSArray<ListItem1>>,
	private val getUrlString: (Any?) -> String
) : (String) -> Unit {
	override fun invoke(_id: String) {
		showModal(ShowModalOptions(title = "提示", content = "是否要撤销审核？", success = CancelCheckConfirm(chatMasksObj, _id, currentPage = currentPage, isEnded = isEnded, dataList = dataList, getUrlString = getUrlString), confirmText = "确定"))
	}
}
