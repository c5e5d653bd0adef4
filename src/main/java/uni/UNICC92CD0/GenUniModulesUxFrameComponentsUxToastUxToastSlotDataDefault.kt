package uni.UNICC92CD0

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

/**
 * Values passed to the default slot. Each field is set once from the constructor.
 */
open class GenUniModulesUxFrameComponentsUxToastUxToastSlotDataDefault(itemId: String, data: UxToastData, index: Number) : SlotData() {
    @JsonNotNull
    open var itemId: String
    @JsonNotNull
    open var data: UxToastData
    @JsonNotNull
    open var index: Number
    init {
        this.itemId = itemId
        this.data = data
        this.index = index
    }
}
