/*
 * Stores the chosen value in the shared choice ref, replacing any earlier one.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class CheckChoice(private val choice: Ref<String>) {
	operator fun invoke(value: String) {
		choice.value = value
	}
}
