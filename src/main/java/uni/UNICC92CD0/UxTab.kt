/*
 * Describes one tab as a reactive data object: name is required and non-null, and every other
 * field is optional and defaults to null. When the reactive runtime asks for a proxy, __v_create
 * wraps this instance in a UxTabReactiveObject that reads and writes these same fields.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UxTab (
    open var id: String? = null,
    /**
     * 锚点id
     */
    open var anchorId: String? = null,
    /**
     * tab名称
     */
    @JsonNotNull
    open var name: String,
    /**
     * 选中后tab的图片地址
     */
    open var selectedIcon: String? = null,
    /**
     * 未选择的tab图片地址
     */
    open var unselectedIcon: String? = null,
    /**
     * 选中后tab文字的颜色
     */
    open var selectedColor: String? = null,
    /**
     * 未选中的tab文字的颜色
     */
    open var unselectedColor: String? = null,
    /**
     * 以数字形式显示的角标
     */
    open var badge: Number? = null,
    /**
     * 是否显示小圆点
     */
    open var reddot: Boolean? = null,
    /**
     * 是否凸显化当前tab
     */
    open var btn: Boolean? = null,
    /**
     * tab的索引
     */
    open var index: Number? = null,
    /**
     * 是否禁用当前tab
     */
    open var disabled: Boolean? = null,
    open var height: Number? = null,
    open var node: UxNodeInfo? = null
) : UTSReactiveObject() {

    /**
     * Passes this instance as the raw target along with the three flags, so every write made
     * through the returned proxy lands on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UxTabReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
