/*
 * Slot data for the toast's default slot, carrying an item id, its UxToastData and an index
 * number, each marked @JsonNotNull.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesUxFrameComponentsUxToastUxToastSlotDataDefault(itemId: String, data: UxToastData, index: Number) : SlotData() {
    @JsonNotNull
    var itemId: String
    @JsonNotNull
    var data: UxToastData
    @JsonNotNull
    var index: Number
    init {
        this.itemId = itemId
        this.data = data
        this.index = index
    }
}
