/*
 * Builds the body style map, whose height depends on the current animation name.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

open class BodyStyle(private val anim: Ref<String>): ()-> Map<String, Any> {
    override fun invoke (): Map<String, Any> {
        val map = Map<String, Any>()
        // Only the "push" animation gets 40px; any other value, including an empty one, gives
        // 54px.
        map.set("height", (if (anim.value == "push") { 40 } else { 54 }).toString() + "px")
        return map
    }
}
