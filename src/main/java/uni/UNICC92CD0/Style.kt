/*
 * Builds a fresh style map on every call from the computed size, the background colour, the props
 * and the moving flag. Sizes and radius become base-10 strings with a "px" suffix, and the
 * transition duration becomes a string with an "ms" suffix.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.toString

internal open class Style (
    val width: ComputedRefImpl<Number>,
    val height: ComputedRefImpl<Number>,
    val props: GenUniModulesUxFrameComponentsUxFloatbuttonUxFloatbutton,
    val backgroundColor: ComputedRefImpl<String>,
    val isMoving: Ref<Boolean>
): Function0<Map<String, Any>> {
    override fun invoke(): Map<String, Any> {
        return object : Map<String, Any>(){
            init {
                set("opacity", 1);
                set("width", width.value.toString(10) + "px");
                set("height", height.value.toString(10) + "px");
                set("border-radius", props.radius.toString(10) + "px");
                set("background-color", backgroundColor.value);
                // The box-shadow key is only present when shadow is on, so the map has no entry
                // for it otherwise.
                if (props.shadow) {
                    set("box-shadow", "0 0 8px 4px rgba(0, 0, 0, 0.05)");
                };
                set("transition-duration", (if (isMoving.value) {
                    0;
                } else {
                    props.duration;
                }).toString(10) + "ms");
            }
        };
    }
}
