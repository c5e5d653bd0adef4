/*
 * Wraps the toast item's click behavior as a no-argument callback that forwards the component
 * instance and props to gen_click_fn.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.VueComponent

import kotlin.Unit
import kotlin.jvm.functions.Function0

class UxToastItemClickHandler(val instance: VueComponent, val props: GenUniModulesUxFrameComponentsUxToastItemUxToastItem): Function0<Unit> {
    override fun invoke() {
        gen_click_fn(instance, props)
    }
}
