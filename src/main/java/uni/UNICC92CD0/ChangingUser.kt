/*
 * Forwards the new value, along with the temp user-color ref, to gen_changingUser_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref

class ChangingUser(private val tempColorBgUser: Ref<String>) {
	operator fun invoke(value: String) {
		gen_changingUser_fn(tempColorBgUser, value)
	}
}
