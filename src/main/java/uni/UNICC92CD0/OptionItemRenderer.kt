/*
 * Builds one option vnode per list item. The item's value and label become props, and a click
 * calls clickOption with that item's value through a new OptionClickHandler.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class OptionItemRenderer(
    private val componentKOption: Any?,
    private val clickOption: (String) -> Unit
) : (SelectOptions, Number, Number, Any?) -> Any? {
    /**
     * The index i becomes the vnode key, so each item gets a distinct key. The number and _cached
     * parameters are ignored.
     */
    override fun invoke(
        item: SelectOptions,
        i: Number,
        number: Number,
        _cached: Any?
    ): Any? {
        return createVNode(
            componentKOption,
            utsMapOf(
                "onClick" to OptionClickHandler(
                    this.clickOption,
                    item
                ),
                "key" to i,
                "value" to item.value,
                "label" to item.label
            ),
            null,
            8,
            utsArrayOf(
                "onClick",
                "value",
                "label"
            )
        )
    }
}
