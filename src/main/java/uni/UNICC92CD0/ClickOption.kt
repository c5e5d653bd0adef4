/*
 * Records the picked option through checkChoice, then sets visible to "hidden".
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class ClickOption(private val checkChoice: (value: String) -> Unit,private val visible: Ref<String>) {
	operator fun invoke(kVal: String) {
		checkChoice(kVal)
			visible.value = "hidden"
	}
}
