/*
 * Logs the given visibility string, then stores it in the shared visible ref.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.console

class ChangeVisible(private val visible: Ref<String>) {
	operator fun invoke(vis: String) {
		console.log(vis)
			visible.value = vis
	}
}
