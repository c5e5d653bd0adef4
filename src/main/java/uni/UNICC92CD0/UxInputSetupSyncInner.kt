/*
 * When modelValue is empty, copies value into innerValue; a non-empty modelValue leaves innerValue
 * unchanged.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref

internal class UxInputSetupSyncInner(
	private val modelValue: ComputedRefImpl<String>,
	private val innerValue: Ref<String>,
	private val value: ComputedRefImpl<String>
) : (() -> Unit) {
	override fun invoke() {
		if (modelValue.value == "") {
			innerValue.value = value.value
		}
	}
}
