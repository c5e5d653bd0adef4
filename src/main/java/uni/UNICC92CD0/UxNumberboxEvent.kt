package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 步进器事件对象信息
 */
open class UxNumberboxEvent (
    /**
     * 触发事件组件的属性文本信息
     */
    @JsonNotNull
    open var name: String,
    /**
     * 触发事件时组件中显示的数字
     */
    @JsonNotNull
    open var value: Number,
) : UTSObject() {
}
