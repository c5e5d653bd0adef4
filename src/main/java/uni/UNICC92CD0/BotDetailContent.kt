/*
 * Builds the virtual-node tree for a bot detail screen on each call, reading current values from
 * reactive refs supplied by the caller. The tree stacks a status bar, a nav bar, a scrollable body
 * and a modal. The body shows the bot avatar as a large header under a dark gradient overlay, with
 * a smaller tappable avatar and the title on top. Below that come editors for the name,
 * personality and first message, then three action buttons. Input events go to small handler
 * objects built around the matching refs, and the modal's content slot is built by
 * BotDetailPopupContentSlot.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Implements a no-argument function returning VNode, so an instance can serve as a render
 * function. Every dependency is injected through the constructor and held unchanged: state refs,
 * element refs and action callbacks. header, navbar, personalityRef, firstMessageRef and selectRef
 * are bound as element refs, so the caller can reach the rendered elements after mounting. title,
 * personality, firstMessage, bot and popupRef are read here for display.
 */
internal class BotDetailContent(
    private val handleScroll: (event: UniScrollEvent) -> Unit,
    private val header: Ref<UniElement?>,
    private val getUrlString: (imageStr: Any) -> String,
    private val bot: Ref<Bot>,
    private val navbar: Ref<UniElement?>,
    private val uploadAvatar2: () -> Unit,
    private val title: Ref<String>,
    private val personalityRef: Ref<UniElement?>,
    private val personality: Ref<String>,
    private val firstMessageRef: Ref<UniElement?>,
    private val firstMessage: Ref<String>,
    private val saveBot: () -> UTSPromise<Unit>,
    private val startNewChat: () -> UTSPromise<Unit>,
    private val popupRef: Ref<Boolean>,
    private val handleCancelPopup: () -> Unit,
    private val handleConfirmPopup: () -> Unit,
    private val popupShow: () -> Unit,
    private val selectRef: Ref<UniElement?>,
    private val choice: Ref<String>,
    private val labelShow: ComputedRefImpl<String>,
    private val options: Ref<UTSArray<SelectOptions>>,
    private val visible: Ref<String>,
    private val changeVisible: (visible: String) -> Unit,
    private val desc: Ref<String>,
    private val clickOption: (val_: String) -> Unit
) : () -> VNode {
    /**
     * Reads bot.value, title.value, personality.value, firstMessage.value and popupRef.value while
     * building, so each call reflects their current values. getUrlString runs twice per call, once
     * for each avatar size, on the same avatar_file.
     */
    override fun invoke(): VNode {
        // Each component is resolved by tag name on every call, paired with its generated
        // component class.
        val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
        val _component_nav_bar = resolveEasyComponent("nav-bar", GenComponentsNavBarNavBarClass)
        val _component_cloud_image = resolveEasyComponent("cloud-image", GenUniModulesUniIdPagesXComponentsCloudImageCloudImageClass)
        // k-option and k-select are not placed in this tree directly; both are handed to
        // BotDetailPopupContentSlot for the modal's content slot, together with the select refs
        // and callbacks.
        val _component_k_option = resolveEasyComponent("k-option", GenComponentsKOptionKOptionClass)
        val _component_k_select = resolveEasyComponent("k-select", GenComponentsKSelectKSelectClass)
        // ux-modal hosts the review-submission popup, whose visibility is bound to popupRef.
        val _component_ux_modal = resolveEasyComponent("ux-modal", GenUniModulesUxFrameComponentsUxModalUxModalClass)
        // Header geometry: the view is 820rpx tall and holds a 750rpx-square image, with an 850rpx
        // absolute overlay at z-index 1 darkening it. The 160rpx avatar sits at z-index 4 with top
        // 650rpx, so it spans 650 to 810rpx and covers the image's bottom 100rpx while staying
        // inside the header. The second button wraps popupShow in PopupShowHandler instead of
        // passing it directly. The modal's close and cancel events both go to handleCancelPopup,
        // and modelValue updates go through PopupVisibleHandler built on popupRef.
        return createElementVNode(Fragment, null, utsArrayOf(
            createVNode(_component_status_bar),
            createVNode(_component_nav_bar),
            createElementVNode("scroll-view", utsMapOf("class" to "flex-1", "onScroll" to handleScroll), utsArrayOf(
                createElementVNode("view", utsMapOf("ref_key" to "header", "ref" to header, "style" to normalizeStyle(utsMapOf("height" to "820rpx")), "type" to 1), utsArrayOf(
                    createVNode(_component_cloud_image, utsMapOf("src" to getUrlString(bot.value.avatar_file), "width" to "750rpx", "height" to "750rpx", "mode" to "aspectFill"), null, 8, utsArrayOf(
                        "src"
                    )),
                    createElementVNode("view", utsMapOf("ref_key" to "navbar", "ref" to navbar, "style" to normalizeStyle(utsMapOf("width" to "750rpx", "height" to "850rpx", "position" to "absolute", "z-index" to "1", "background-image" to "linear-gradient(to bottom, rgba(0, 0, 0, 0.8), rgba(0, 0, 0, 0.5))"))), null, 4),
                    createElementVNode("view", utsMapOf("onClick" to uploadAvatar2, "style" to normalizeStyle(utsMapOf("position" to "absolute", "z-index" to "4", "top" to "650rpx", "left" to "40rpx", "border-radius" to "80rpx", "width" to "160rpx", "height" to "160rpx"))), utsArrayOf(
                        createVNode(_component_cloud_image, utsMapOf("src" to getUrlString(bot.value.avatar_file), "width" to "160rpx", "height" to "160rpx", "mode" to "aspectFill"), null, 8, utsArrayOf(
                            "src"
                        ))
                    ), 4),
                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("position" to "absolute", "z-index" to "4", "bottom" to "40rpx", "font-size" to "20px", "left" to "260rpx", "color" to "#FFF"))), toDisplayString(title.value), 5)
                ), 4),
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "10rpx"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "bot-name"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "bot-name-box"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "bot-name-sign"), "*"),
                            createElementVNode("text", utsMapOf("class" to "bot-name-text"), " 灵体命名： ")
                        )),
                        createElementVNode("input", utsMapOf("ref" to "bot_name_ref", "modelValue" to bot.value.bot_name, "onInput" to BotNameInputHandler(bot), "class" to "common-input"), null, 40, utsArrayOf(
                            "modelValue",
                            "onInput"
                        ))
                    ))
                ), 4),
                createElementVNode("view", null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "personality"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "personality-box"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "personality-sign"), "*"),
                            createElementVNode("text", utsMapOf("class" to "personality-text"), " 灵体设定： ")
                        )),
                        createElementVNode("textarea", utsMapOf("ref_key" to "personality_ref", "ref" to personalityRef, "modelValue" to personality.value, "onInput" to PersonalityInputHandler(personality), "class" to "common-text-area", "style" to normalizeStyle(utsMapOf("padding" to "10px", "border" to "1px solid #666", "border-radius" to "6px"))), null, 44, utsArrayOf(
                            "modelValue"
                        ))
                    ))
                )),
                createElementVNode("view", null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "first-message"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "first-message-box"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "first-message-sign"), "*"),
                            createElementVNode("text", utsMapOf("class" to "first-message-text"), " 角色的开场白： ")
                        )),
                        createElementVNode("textarea", utsMapOf("ref_key" to "first_message_ref", "ref" to firstMessageRef, "modelValue" to firstMessage.value, "onInput" to FirstMessageInputHandler(firstMessage), "class" to "common-text-area", "style" to normalizeStyle(utsMapOf("padding" to "10px", "border" to "1px solid #666", "border-radius" to "6px"))), null, 44, utsArrayOf(
                            "modelValue"
                        ))
                    ))
                )),
                createElementVNode("view", utsMapOf("type" to 4), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "btn-container"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "main-btn", "style" to normalizeStyle(utsMapOf("margin-top" to "20rpx")), "onClick" to saveBot, "hover-class" to "send-btn-active"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "submit"), "保存灵体")
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to "main-btn", "style" to normalizeStyle(utsMapOf("margin-top" to "20rpx")), "onClick" to PopupShowHandler(popupShow), "hover-class" to "send-btn-active"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "submit"), "提交广场发布审核")
                        ), 12, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", utsMapOf("class" to "main-btn", "style" to normalizeStyle(utsMapOf("margin-top" to "20rpx")), "onClick" to startNewChat, "hover-class" to "send-btn-active"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "submit"), "开始聊天")
                        ), 4)
                    ))
                ))
            ), 32),
            createVNode(_component_ux_modal, utsMapOf("modelValue" to popupRef.value, "onUpdate:modelValue" to PopupVisibleHandler(popupRef), "showClose" to true, "onClose" to handleCancelPopup, "showBlur" to true, "onCancel" to handleCancelPopup, "onConfirm" to handleConfirmPopup, "confirmText" to "提交审核", "colorFulConfirm" to true), utsMapOf("title" to withSlotCtx(fun(): UTSArray<Any?> { return utsArrayOf(createElementVNode("text", utsMapOf("class" to "title"), "提交广场发布审核")) }), "content" to withSlotCtx(BotDetailPopupContentSlot(_component_k_select, selectRef, choice, labelShow, options, visible, changeVisible, desc, _component_k_option, clickOption)), "_" to 1), 8, utsArrayOf(
                "modelValue"
            ))
        ), 64)
    }
}
