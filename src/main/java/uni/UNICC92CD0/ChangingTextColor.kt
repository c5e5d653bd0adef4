/*
 * Forwards the new value, along with the temp text-color ref, to gen_changingTextColor_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class ChangingTextColor(private val tempTextColor: Ref<String>) {
	operator fun invoke(value: String) {
		gen_changingTextColor_fn(tempTextColor, value)
	}
}
