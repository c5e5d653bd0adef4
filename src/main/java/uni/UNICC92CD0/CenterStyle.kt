/*
 * Builds the style map for a circle whose size and position come from the radius holder and the
 * safe area height.
 */
package uni.UNICC92CD0

import io.dcloud.uts.Map
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref

open class CenterStyle(private val radius: Ref.ObjectRef<Number>, private val safeAreaHeight: Number, private val props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar): ()-> Map<String, Any> {
    override fun invoke (): Map<String, Any> {
        val map = Map<String, Any>();
        map.set("width", ((radius.element * 2)).toString(10) + "px");
        map.set("height", ((radius.element * 2)).toString(10) + "px");
        // With a safe area of 20 and a radius of 30, bottom is 20+54-30-5 = 39px, which puts the
        // circle's centre 5px below the top of the 54px bar.
        map.set("bottom", ((((safeAreaHeight + 54) - radius.element) - 5)).toString(10) + "px");
        map.set("background-color", props.centerColor);
        return map
    }
}
