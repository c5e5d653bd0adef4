package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * ux-waterfall-item: one cell of a waterfall list, showing its default slot. No page uses it; it
 * is registered through its first-commit WaterfallItemClassOptions / WaterfallItemClassFactory.
 */
open class GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        var name = "ux-waterfall-item"
        /**
         * No props are declared, so every attribute the parent passes, including class and style,
         * falls through to the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = utsMapOf()
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var emits: Map<String, Any?> = utsMapOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var styles: Map<String, Map<String, Map<String, Any>>> = utsMapOf()
        var setup: (__props: GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem) -> Any? = fun(__props): Any? {
            // Renders only the default slot inside one view; the item adds no data and no layout
            // of its own.
            return fun(): Any? = createElementVNode("view", utsMapOf("class" to "ux-waterfall-item"), utsArrayOf(renderSlot(__props.`$slots`, "default")))
        }
    }
}

/**
 * Unlike the other components, this one is created with both its options object and its factory.
 */
val GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItemClass = CreateVueComponent(GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItem::class.java, GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItemClassOptions, GenUniModulesUxFrameComponentsUxWaterfallItemUxWaterfallItemClassFactory)
