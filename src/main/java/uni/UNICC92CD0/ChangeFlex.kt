/*
 * Toggles a reactive flex value: 1 becomes 0.5, and any other value becomes 1.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.numberEquals

class ChangeFlex(private val flexValue: Ref<Number>) {
	operator fun invoke() {
		flexValue.value = if (numberEquals(flexValue.value, 1)) {
			0.5
		} else {
			1
		}
	}
}
