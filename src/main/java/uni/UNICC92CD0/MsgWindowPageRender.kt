/*
 * Renders a settings page of color pickers and a theme radio group inside a scrolling page
 * wrapper. The constructor takes component handles, refs and callbacks, and invoke reads them at
 * render time to build the node tree. Each of the three colorpicker blocks sends live dragging to
 * its changing callback and the final pick to its change callback. Each block's preview slot is
 * built from the matching temp color refs. The radio group shows themeRadio and sends updates to
 * ThemeRadioChange and change events to themeChange.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

/**
 * Holds no state of its own. The refs are shared with the caller, so writes made elsewhere to them
 * show up on the next invoke. The _component_ parameters are typed Any and passed straight to
 * createVNode. The KFunction callbacks are attached as event props and are not called here.
 */
internal class MsgWindowPageRender(
    private val _component_ux_page: Any,
    private val _component_status_bar: Any,
    private val _component_ux_text: Any,
    private val _component_ux_colorpicker: Any,
    private val changingUser: KFunction<Unit>,
    private val changeUserColor: KFunction<Unit>,
    private val changingBot: KFunction<Unit>,
    private val changeBotColor: KFunction<Unit>,
    private val changingTextColor: KFunction<Unit>,
    private val changeTextColor: KFunction<Unit>,
    private val _component_ux_radio_group: Any,
    private val themeRadio: Ref<String>,
    private val themeChange: KFunction<Unit>,
    private val tempColorBgUser: Ref<String>,
    private val tempCommonBg: Ref<String>,
    private val themeSign: ComputedRefImpl<String>,
    private val tempColorBgBot: Ref<String>,
    private val tempTextColor: Ref<String>,
    private val _component_ux_radio: Any
) : () -> UTSArray<Any> {
    /**
     * Returns one ux_page node whose only slot is default, wrapped in withSlotCtx and marked with
     * "_" to 1 as a stable slot. Patch flag 8 with the list ["colors"] tells the renderer to diff
     * only the page's colors prop on update. Each call builds fresh UserBubbleSlot, BotBubbleSlot,
     * TextColorPreviewSlot, ThemeRadioChange and ThemeRadioOptionsSlot instances over the same
     * refs.
     */
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createVNode(_component_ux_page, utsMapOf("colors" to utsArrayOf(
                "rgb(39, 39, 39)"
            )), utsMapOf("default" to withSlotCtx(renderSlot@ fun(): UTSArray<Any> {
                // The status bar comes first, then a scroll-view at full height with scroll-y on.
                // Inside it, each white drawer-label caption comes before its control, in this
                // order: user bubble picker, assistant bubble picker, text color picker (reusing
                // the assistant container classes), theme radio group. The radio group reads
                // themeRadio with unref at render time, so the shown choice follows the ref. Its
                // flag 8 lists modelValue and style as the props to recheck. The final empty 100px
                // view, with flag 4, only adds space below the radio group at the end of the
                // scroll.
                return utsArrayOf(
                    createVNode(_component_status_bar),
                    createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf(
                        "height" to "100%"
                    )), "scroll-y" to true), utsArrayOf(
                        createVNode(_component_ux_text, utsMapOf(
                            "color" to "white",
                            "text" to "我的气泡颜色",
                            "class" to "drawer-label"
                        )),
                        // 用户聊天气泡颜色设置
                        createElementVNode("view", utsMapOf("class" to "chat-message-user"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "chat-message-user-container"), utsArrayOf(
                                createVNode(_component_ux_colorpicker, utsMapOf(
                                    "btnPositon" to "bottom",
                                    "onChanging" to changingUser,
                                    "onChange" to changeUserColor
                                ), utsMapOf(
                                    "default" to withSlotCtx(UserBubbleSlot(tempColorBgUser, tempCommonBg, themeSign)),
                                    "_" to 1
                                ))
                            ))
                        )),
                        createVNode(_component_ux_text, utsMapOf(
                            "color" to "white",
                            "text" to "灵体气泡颜色",
                            "class" to "drawer-label"
                        )),
                        createElementVNode("view", utsMapOf("class" to "chat-message-assistant"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "chat-message-assistant-container"), utsArrayOf(
                                createVNode(_component_ux_colorpicker, utsMapOf(
                                    "btnPositon" to "bottom",
                                    "onChanging" to changingBot,
                                    "onChange" to changeBotColor
                                ), utsMapOf(
                                    "default" to withSlotCtx(BotBubbleSlot(tempColorBgBot, tempCommonBg, themeSign)),
                                    "_" to 1
                                ))
                            ))
                        )),
                        createVNode(_component_ux_text, utsMapOf(
                            "color" to "white",
                            "text" to "聊天对话文字颜色",
                            "class" to "drawer-label"
                        )),
                        createElementVNode("view", utsMapOf("class" to "chat-message-assistant"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "chat-message-assistant-container"), utsArrayOf(
                                createVNode(_component_ux_colorpicker, utsMapOf(
                                    "btnPositon" to "bottom",
                                    "onChanging" to changingTextColor,
                                    "onChange" to changeTextColor
                                ), utsMapOf(
                                    "default" to withSlotCtx(TextColorPreviewSlot(tempTextColor)),
                                    "_" to 1
                                ))
                            ))
                        )),
                        createVNode(_component_ux_text, utsMapOf(
                            "color" to "white",
                            "text" to "聊天主题风格",
                            "class" to "drawer-label"
                        )),
                        createVNode(_component_ux_radio_group, utsMapOf(
                            "modelValue" to unref(themeRadio),
                            "onUpdate:modelValue" to ThemeRadioChange(themeRadio),
                            "inverse" to false,
                            "style" to normalizeStyle(utsMapOf(
                                "margin" to "20rpx"
                            )),
                            "onChange" to themeChange
                        ), utsMapOf(
                            "default" to withSlotCtx(ThemeRadioOptionsSlot(_component_ux_radio)),
                            "_" to 1
                        ), 8 /* PROPS */, utsArrayOf(
                            "modelValue",
                            "style"
                        )),
                        createElementVNode("view", utsMapOf(
                            "class" to "chat-message-assistant",
                            "style" to normalizeStyle(utsMapOf(
                                "width" to "100%",
                                "height" to "100px"
                            ))
                        ), null, 4)
                    ), 4 /* STYLE */)
                );
            }
            ), "_" to 1), 8 /* PROPS */, utsArrayOf("colors"))
        );
    }
}
