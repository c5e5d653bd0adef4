/*
 * Fills the picker's option slot with a fixed empty entry first, then one entry for each element
 * of options.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import kotlin.Unit

class OptionSlot (private val componentKOption: Any, private val options: Ref<UTSArray<SelectOptions>>, private val clickOption: (String) -> Unit): Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // The empty entry carries value "-1", and its click sends "-1" to clickOption. The items
        // are wrapped in a keyed fragment (flag 128) and rebuilt from the current options on each
        // call.
        return utsArrayOf(
                createVNode(componentKOption, utsMapOf("onClick" to (ClearOptionClick(clickOption)), "key" to -1, "value" to "-1", "label" to "空"), null, 8, utsArrayOf(
                        "onClick"
                )),
                createElementVNode(Fragment, null, RenderHelpers.renderList(unref<UTSArray<SelectOptions>>(options), OptionRender(componentKOption, clickOption)), 128))
    }
}
