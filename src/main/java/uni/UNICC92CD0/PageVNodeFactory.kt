/*
 * Builds the page's virtual node tree. Invoke resolves each custom component by its tag name, then
 * creates a ux-page node whose default slot is a PageSlotContent. That slot content receives the
 * resolved components together with every ref, computed value and callback the factory was given.
 * The factory keeps no state beyond its constructor values, so all page state lives in refs it
 * shares with the caller. Each invoke resolves the components again and returns a newly created
 * node.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

/**
 * Constructor values fall into three kinds: Ref objects that the page both reads and writes, such
 * as dialog visibility flags, settings inputs and nullable component instance handles;
 * ComputedRefImpl values derived elsewhere; and callbacks, where scroll, end and changeProxy are
 * function references. Refs are kept as objects rather than unwrapped values, so the slot content
 * reads the latest value and writes back into the same shared state.
 */
internal class PageVNodeFactory(
    private val loginState: ComputedRefImpl<Boolean>,
    private val openSettings: (UniPointerEvent) -> Unit,
    private val avatarSrc: ComputedRefImpl<Any?>,
    private val name: ComputedRefImpl<Any?>,
    private val openFriends: (UniPointerEvent) -> Unit,
    private val userLevel: ComputedRefImpl<Number>,
    private val startTime: ComputedRefImpl<Number>,
    private val endTime: ComputedRefImpl<Number>,
    private val changeTimeFormat: (Number) -> String,
    private val gpt4Times: ComputedRefImpl<Number>,
    private val tokens: ComputedRefImpl<Number>,
    private val moneyFormat: (Number) -> String,
    private val signIn: () -> Unit,
    private val createBot: () -> Unit,
    private val botList: () -> Unit,
    private val chongzhi: () -> Unit,
    private val ghostChecks: () -> Unit,
    private val isChecker: ComputedRefImpl<Boolean>,
    private val ghostVerify: () -> Unit,
    private val inviteFriends: () -> Unit,
    private val softVersion: () -> Unit,
    private val aboutUs: () -> Unit,
    private val left: Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>,
    private val uxToastCenterRef: Ref<GenUniModulesUxFrameComponentsUxToastUxToast?>,
    private val cdkeyPopVisible: Ref<Boolean>,
    private val handleCancelPopup: () -> Unit,
    private val submitCdk: () -> Unit,
    private val bujiVisible: Ref<Boolean>,
    private val handleCancelBujiPopup: () -> Unit,
    private val showGuide: Ref<Boolean>,
    private val uxGuideRef: Ref<GenUniModulesUxFrameComponentsUxGuideUxGuide?>,
    private val guides: UTSArray<UxGuideItem>,
    private val scroll: KFunction<Unit>,
    private val end: KFunction<Unit>,
    private val open: (String) -> Unit,
    private val openAim: (String) -> Unit,
    private val popupShow: () -> Unit,
    private val makeCard: () -> Unit,
    private val showDoc: () -> Unit,
    private val jumpAgreement: (Number) -> Unit,
    private val closePopup: () -> Unit,
    private val baseUrl: Ref<String>,
    private val apiKey: Ref<String>,
    private val modelName: Ref<String>,
    private val getModelLoading: Ref<Boolean>,
    private val getValidModels: () -> Unit,
    private val invokeMode: Ref<String>,
    private val testOne: () -> Unit,
    private val testLoading: Ref<Boolean>,
    private val testContent: Ref<String>,
    private val useProxy: Ref<Boolean>,
    private val changeProxy: KFunction<Unit>,
    private val temperature: Ref<Number>,
    private val maxTokens: Ref<Number>,
    private val currentCache: Ref<String>,
    private val clearStorageInfo: () -> Unit,
    private val handleSettingOk: () -> Unit,
    private val showOptions: Ref<Boolean>,
    private val options: Ref<UTSArray<SelectOptions>>,
    private val clickOption: (String) -> Unit,
    private val radio: Ref<String>,
    private val cdkey: Ref<String>,
    private val handleChange: (UniInputEvent) -> Unit,
    private val validateReject: Ref<Boolean>,
    private val jumpMarket: () -> Unit
) : () -> Any? {
    override fun invoke(): Any? {
        // Each tag name is paired with its component class and resolved again on every invoke. The
        // eighteen resolved values feed both the root node and the slot content.
        val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
        val _component_ux_button = resolveEasyComponent("ux-button", GenUniModulesUxFrameComponentsUxButtonUxButtonClass)
        val _component_avatar = resolveEasyComponent("avatar", GenComponentsAvatarAvatarClass)
        val _component_ux_icon = resolveEasyComponent("ux-icon", GenUniModulesUxFrameComponentsUxIconUxIconClass)
        val _component_icon_btn = resolveEasyComponent("icon-btn", GenComponentsIconBtnIconBtnClass)
        val _component_ux_cell = resolveEasyComponent("ux-cell", GenUniModulesUxFrameComponentsUxCellUxCellClass)
        val _component_ux_placeholder = resolveEasyComponent("ux-placeholder", GenUniModulesUxFrameComponentsUxPlaceholderUxPlaceholderClass)
        val _component_ux_input = resolveEasyComponent("ux-input", GenUniModulesUxFrameComponentsUxInputUxInputClass)
        val _component_ux_radio = resolveEasyComponent("ux-radio", GenUniModulesUxFrameComponentsUxRadioUxRadioClass)
        val _component_ux_radio_group = resolveEasyComponent("ux-radio-group", GenUniModulesUxFrameComponentsUxRadioGroupUxRadioGroupClass)
        val _component_ux_switch = resolveEasyComponent("ux-switch", GenUniModulesUxFrameComponentsUxSwitchUxSwitchClass)
        val _component_ux_numberbox = resolveEasyComponent("ux-numberbox", GenUniModulesUxFrameComponentsUxNumberboxUxNumberboxClass)
        val _component_k_option = resolveEasyComponent("k-option", GenComponentsKOptionKOptionClass)
        // ux-page is resolved like the others and becomes the root node, with all visible content
        // placed in its default slot.
        val _component_ux_page = resolveEasyComponent("ux-page", GenUniModulesUxFrameComponentsUxPageUxPageClass)
        val _component_ux_drawer = resolveEasyComponent("ux-drawer", GenUniModulesUxFrameComponentsUxDrawerUxDrawerClass)
        val _component_ux_toast = resolveEasyComponent("ux-toast", GenUniModulesUxFrameComponentsUxToastUxToastClass)
        val _component_ux_modal = resolveEasyComponent("ux-modal", GenUniModulesUxFrameComponentsUxModalUxModalClass)
        val _component_ux_guide = resolveEasyComponent("ux-guide", GenUniModulesUxFrameComponentsUxGuideUxGuideClass)
        // The slot content takes eighty-two positional arguments, and their order must match the
        // PageSlotContent constructor exactly. Many of them share a type, such as the () -> Unit
        // callbacks or the Ref<Boolean> flags, so swapping two still compiles but wires a button
        // or dialog to the wrong state. _component_ux_page is used both as the root type and as an
        // argument to the slot content. withSlotCtx binds the slot to the current render context.
        // The "_" entry set to 1 is Vue's stable-slot flag.
        return createVNode(_component_ux_page, null, utsMapOf("default" to withSlotCtx(PageSlotContent(_component_status_bar, loginState, _component_ux_button, openSettings, avatarSrc, _component_avatar, name, openFriends, _component_ux_icon, userLevel, startTime, endTime, changeTimeFormat, gpt4Times, tokens, moneyFormat, signIn, _component_icon_btn, createBot, botList, chongzhi, ghostChecks, isChecker, ghostVerify, _component_ux_cell, inviteFriends, softVersion, aboutUs, _component_ux_drawer, left, _component_ux_toast, uxToastCenterRef, _component_ux_modal, cdkeyPopVisible, handleCancelPopup, submitCdk, bujiVisible, handleCancelBujiPopup, showGuide, _component_ux_guide, uxGuideRef, guides, scroll, end, open, openAim, popupShow, makeCard, showDoc, jumpAgreement, _component_ux_page, _component_ux_placeholder, closePopup, _component_ux_input, baseUrl, apiKey, modelName, getModelLoading, getValidModels, _component_ux_radio_group, invokeMode, testOne, testLoading, testContent, _component_ux_switch, useProxy, changeProxy, _component_ux_numberbox, temperature, maxTokens, currentCache, clearStorageInfo, handleSettingOk, showOptions, options, _component_ux_radio, _component_k_option, clickOption, radio, cdkey, handleChange, validateReject, jumpMarket)), "_" to 1))
    }
}
