/*
 * Slot payload holding one list item and its index, both non-null.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesUxFrameComponentsUxListUxListSlotDataCell(
    @JsonNotNull
    open var item: Any,
    @JsonNotNull
    open var index: Number
) : SlotData() {
}
