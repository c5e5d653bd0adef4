/*
 * Resets animRef to "none" and logs a warning when the type is "special" and the animation is
 * neither "none" nor "scroll". It then calls reRender on every invoke.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.console

import kotlin.jvm.functions.Function0

internal class SpecialAnimCheck(private val typeRef: Ref<String>, private val animRef: Ref<String>, private val reRender: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        // The "special" type only supports the "none" and "scroll" animations
        if (this.typeRef.value == "special" && this.animRef.value != "none" && this.animRef.value != "scroll") {
            // For example, type "special" with anim "fade" ends up as "none".
            this.animRef.value = "none";
            console.warn("[ux-tabbar]配置警告: 类型[special]仅支持动效[none/scroll]");
        }
        this.reRender.invoke();
    }
}
