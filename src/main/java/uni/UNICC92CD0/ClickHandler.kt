/*
 * Wraps gen_click_fn as a no-argument callback, passing the props, the model and local value refs,
 * the init function and the drawer ref on every call.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class ClickHandler(
    private val props: GenUniModulesUxFrameComponentsUxColorpickerUxColorpicker,
    private val modelValue: ComputedRefImpl<String>,
    private val value: Ref<String?>,
    private val init: KFunction<Unit>,
    private val uxDrawerRef: Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>
) : () -> Unit {
    override fun invoke(): Unit {
        return gen_click_fn(props, modelValue, value, init, uxDrawerRef)
    }
}
