/*
 * Passes its four arguments, together with the shared current-item and visibility refs, to the
 * page's invokeGenTopFn helper.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class Top(private val currentChar: Ref<UTSJSONObject>, private val `show`: Ref<Boolean>): (String, Any, String, String) -> Unit {
  override fun invoke(key: String, value: Any, label: String, hint: String) {
    GenPagesGhostVerifyGhostVerify.setup1.invokeGenTopFn(currentChar, show, key, value, label, hint);
  }
}
