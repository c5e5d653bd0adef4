/*
 * Writes the Boolean it receives into popupRef through trySetRefValue, passing it on unchanged.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class PopupVisibleHandler(private val popupRef: Ref<Boolean>): (Boolean) -> Unit {
	override fun invoke(visible: Boolean): Unit {
		trySetRefValue(popupRef, visible)
	}
}
