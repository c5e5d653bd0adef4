/*
 * Logs the incoming visibility string, then stores it in the shared visible ref.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.console

open class ChangeVisibleLambda(private val visible: Ref<String>): (vis: String) -> Unit {
    override fun invoke(vis: String) {
    console.log(vis)
    visible.value = vis
  }
}
