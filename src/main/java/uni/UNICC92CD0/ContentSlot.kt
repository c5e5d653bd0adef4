/*
 * Builds the body of a popup form as a list of virtual nodes: a required category picker followed
 * by a required description text area. The picker is an instance of componentKSelect bound to the
 * choice, labelShow, options and visible refs. Its option slot is filled by OptionSlot, which
 * routes every pick through clickOption, while visibility changes reported by the picker go to
 * changeVisible. The text area shows desc and writes each input back through DescInputHandler, so
 * desc stays bound in both directions.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import kotlin.Unit

/**
 * Holds only references to shared refs and callbacks; the popup that owns them can read choice,
 * visible and desc directly, and selectRef exposes the picker element to it.
 */
internal class BotDetailPopupContentSlot (private val componentKSelect: Any, private val selectRef: Ref<UniElement?>, private val choice: Ref<String>, private val labelShow: ComputedRefImpl<String>, private val options: Ref<UTSArray<SelectOptions>>, private val visible: Ref<String>, private val changeVisible: (String) -> Unit, private val desc: Ref<String>, private val componentKOption: Any, private val clickOption: (String) -> Unit): Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // Each render re-reads the refs with unref, so it picks up their latest values. The flag 8
        // with its trailing name list marks choice, labelShow, options and visible as the only
        // picker props to compare on updates. Flag 44 on the text area does the same for
        // modelValue and also keeps its input listener and style.
        return utsArrayOf(
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "flex-row flex", "style" to normalizeStyle(utsMapOf("width" to "100%", "padding" to "20rpx", "justify-content" to "flex-start"))), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "required-sign"), "*"),
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "white", "margin-left" to "10rpx"))), "选择分类：", 4)
                        ), 4),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "padding" to "20rpx", "justify-content" to "flex-start"))), utsArrayOf(
                                createVNode(componentKSelect, utsMapOf("ref" to selectRef, "id" to "select", "width" to "350rpx", "top" to "43%", "left" to "10%", "choice" to unref<String>(choice), "labelShow" to unref<String>(labelShow), "options" to unref<UTSArray<SelectOptions>>(options), "visible" to unref<String>(visible), "onChangeVisible" to changeVisible), utsMapOf("option" to withSlotCtx(OptionSlot(componentKOption, options, clickOption)), "_" to 1), 8, utsArrayOf(
                                        "choice",
                                        "labelShow",
                                        "options",
                                        "visible"
                                ))
                        ), 4)
                ), 4),
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "margin-bottom" to "100rpx"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "flex-row flex", "style" to normalizeStyle(utsMapOf("width" to "100%", "padding" to "20rpx", "justify-content" to "flex-start"))), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "required-sign"), "*"),
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "white", "margin-left" to "10rpx"))), "作品简介：", 4)
                        ), 4),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "padding" to "20rpx", "justify-content" to "flex-start"))), utsArrayOf(
                                createElementVNode("textarea", utsMapOf("ref" to "desc_ref", "modelValue" to unref<String>(desc), "onInput" to DescInputHandler(desc), "class" to "common-text-area", "placeholder" to "请输入作品简介", "style" to normalizeStyle(utsMapOf("padding" to "10px", "border" to "1px solid #666", "border-radius" to "6px"))), null, 44, utsArrayOf(
                                        "modelValue"
                                ))
                        ), 4)
                ), 4))
    }
}
