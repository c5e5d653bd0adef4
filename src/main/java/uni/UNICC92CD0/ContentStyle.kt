/*
 * Builds the style map for the 54px-high content row, which is offset by either the radius or the
 * safe area height.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref as KRef

open class ContentStyle(private val type: Ref<String>, private val radius: KRef.ObjectRef<Number>, private val safeAreaHeight: Number): ()-> Map<String, Any> {
    override fun invoke (): Map<String, Any> {
        val map = Map<String, Any>();
        // Only the "special" type gets a top margin equal to the radius; every other type reserves
        // the safe area height as a bottom margin.
        if (type.value == "special") {
            map.set("margin-top", radius.element.toString(10) + "px")
        } else {
            map.set("margin-bottom", safeAreaHeight.toString(10) + "px")
        }
        map.set("height", "54px");
        return map
    }
}
