/*
 * Assembles the VueComponentOptions for the waterfall item component by copying its static
 * metadata, such as name, props, emits and styles, from
 * GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItemClassOptions: () -> VueComponentOptions = fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem.name, inheritAttrs = GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem.inheritAttrs, inject = GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem.inject, props = GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem.props, propsNeedCastKeys = GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem.propsNeedCastKeys, emits = GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem.emits, components = GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem.components, styles = GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem.styles, setup = fun(props: VueComponent): Any? {
        // The instance arrives typed as VueComponent, so it is cast back to the concrete class
        // before the static setup is called.
        return GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem.setup(props as GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem)
    });
}
