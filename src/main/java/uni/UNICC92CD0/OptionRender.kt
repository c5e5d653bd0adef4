/*
 * Renders one select option per list item, with a click that reports that item's value.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import kotlin.Unit

class OptionRender (private val componentKOption: Any, private val clickOption: (String) -> Unit): Function4<SelectOptions, Number, Number, Any?, Any?> {
    /**
     * The list position i becomes the vnode key, so nodes are matched by position; __key and
     * __index are unused.
     */
    override fun invoke(item: SelectOptions, i: Number, __key: Number, __index: Any?): Any? {
        return createVNode(componentKOption, utsMapOf("onClick" to (SelectOptionClick(clickOption, item)), "key" to i, "value" to item.value, "label" to item.label), null, 8, utsArrayOf(
                "onClick",
                "value",
                "label"
        ))
    }
}
