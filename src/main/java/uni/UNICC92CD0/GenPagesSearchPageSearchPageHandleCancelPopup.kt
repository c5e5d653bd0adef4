/*
 * Closes the search page popup by setting the shared popup flag to false.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

internal class GenPagesSearchPageSearchPageHandleCancelPopup(
	private val popupRef: Ref<Boolean>
) : Function0<Unit> {
	override fun invoke(): Unit {
		popupRef.value = false
	}
}
