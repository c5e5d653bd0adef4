/*
 * Mirror of UxInputSetupSyncInner: when value is empty, innerValue takes modelValue; otherwise
 * innerValue is left untouched.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

internal class UxInputSetupSyncModel(
	private val value: ComputedRefImpl<String>,
	private val innerValue: Ref<String>,
	private val modelValue: ComputedRefImpl<String>
) : (() -> Unit) {
	override fun invoke() {
		if (value.value == "") {
			innerValue.value = modelValue.value
		}
	}
}
