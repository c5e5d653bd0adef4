/*
 * Factory that wraps a ComponentInternalInstance in a new
 * GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem, giving the runtime a function it
 * can call to create the waterfall item component.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance

val GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItemClassFactory: (instance: ComponentInternalInstance, renderer: String?) -> GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem = fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem {
    return GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem(instance)
}
