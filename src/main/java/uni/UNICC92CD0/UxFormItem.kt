package uni.UNICC92CD0

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 表单项详细配置
 * @value field String 表单域值key
 * @value node FormItem 表单项组件实例
 * @description field表单域为组件值key，一般上存在唯一性
 */
open class UxFormItem (
    @JsonNotNull
    open var field: String,
    @JsonNotNull
    open var node: GenUniModulesUxFrameComponentsUxFormItemUxFormItem,
) : UTSObject() {
}
