/*
 * Sets chuanjiaRef to true, then calls the popup-change callback with true.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class Chuanjiadan(private val chuanjiaRef: Ref<Boolean>,private val handleChuanjiadanpopChange: (show: Boolean) -> Unit) {
	operator fun invoke() {
		chuanjiaRef.value = true
		handleChuanjiadanpopChange(true)
	}
}
