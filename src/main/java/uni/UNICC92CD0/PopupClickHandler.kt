/*
 * Records which message is being edited and its text, then toggles the popup visibility flag.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

open class PopupClickHandler(
	val currentEditIndex: Ref<Number?>,
	val editContent: Ref<String>,
	val popupRef: Ref<Boolean>
) : Function2<Number, String, Unit> {
	override fun invoke(index: Number, content: String) {
		currentEditIndex.value = index
		editContent.value = content
		popupRef.value = !popupRef.value
	}
}
