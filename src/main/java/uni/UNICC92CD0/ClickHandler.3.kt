/*
 * Wraps the click logic as a no-argument callable that captures the state refs, getValue and the
 * component instances, so gen_click_fn receives them on each click.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import kotlin.reflect.KFunction

internal class ClickHandler (private val _disabled: ComputedRefImpl<Boolean>, private val _readonly: ComputedRefImpl<Boolean>, private val checked: Ref<Boolean>, private val _inverse: ComputedRefImpl<Boolean>, private val getValue: KFunction<String>, private val instance: VueComponent, private val __ins: ComponentInternalInstance): () -> Unit {
    override fun invoke() {
        // All captured values pass through unchanged, and their order must match gen_click_fn's
        // parameter list.
        return gen_click_fn(_disabled, _readonly, checked, _inverse, getValue, instance, __ins)
    }
}
