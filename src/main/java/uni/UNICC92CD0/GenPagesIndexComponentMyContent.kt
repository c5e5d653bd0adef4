/*
 * Builds the virtual-node tree for a profile page: a status bar, a vertical scroll view with a
 * header, account figures, a button grid and settings cells, then a left drawer, a toast, two
 * modal dialogs, a second toast and an optional guide. Every constructor argument is captured as
 * is, and the class keeps no state of its own. Each call to invoke reads the current computed and
 * Ref values through unref, so the caller must call it again to show changed state. The modals
 * write their visibility back into the given refs, and the drawer, toast and guide hand their
 * instances to leftDrawer, uxToastCenterRef and uxGuideRef through ref props.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

// Render function of the "my" page: profile header, membership status, feature grid, settings drawer and dialogs.
internal class GenPagesIndexComponentMyContent(
    private val statusBarComponent: Any,
    private val loginState: ComputedRefImpl<Boolean>,
    private val uxButtonComponent: Any,
    private val openSettings: (event: UniPointerEvent) -> Unit,
    private val avatarSrc: ComputedRefImpl<Any>,
    private val avatarComponent: Any,
    private val name: ComputedRefImpl<Any>,
    private val openFriends: (event: UniPointerEvent) -> Unit,
    private val uxIconComponent: Any,
    private val userLevel: ComputedRefImpl<Number?>,
    private val startTime: ComputedRefImpl<Number?>,
    private val endTime: ComputedRefImpl<Number?>,
    private val changeTimeFormat: (timestamp: Number) -> String,
    private val gpt4Times: ComputedRefImpl<Number?>,
    private val tokens: ComputedRefImpl<Number?>,
    private val moneyFormat: (money: Number) -> String,
    private val signIn: () -> Unit,
    private val iconButtonComponent: Any,
    private val createBot: () -> Unit,
    private val botList: () -> Unit,
    private val recharge: () -> Unit,
    private val ghostChecks: () -> Unit,
    private val isChecker: ComputedRefImpl<Boolean>,
    private val ghostVerify: () -> Unit,
    private val uxCellComponent: Any,
    private val inviteFriends: () -> Unit,
    private val softVersion: () -> Unit,
    private val aboutUs: () -> Unit,
    private val uxDrawerComponent: Any,
    private val leftDrawer: Ref<GenUniModulesUxFrameComponentsUxDrawerUxDrawer?>,
    private val uxToastComponent: Any,
    private val uxToastCenterRef: Ref<GenUniModulesUxFrameComponentsUxToastUxToast?>,
    private val uxModalComponent: Any,
    private val cdkeyPopVisible: Ref<Boolean>,
    private val handleCancelPopup: () -> Unit,
    private val submitCdk: () -> Unit,
    private val bujiVisible: Ref<Boolean>,
    private val handleCancelBujiPopup: () -> Unit,
    private val showGuide: Ref<Boolean>,
    private val uxGuideComponent: Any,
    private val uxGuideRef: Ref<GenUniModulesUxFrameComponentsUxGuideUxGuide?>,
    private val guides: UTSArray<UxGuideItem>,
    private val scroll: KFunction<Unit>,
    private val end: KFunction<Unit>,
    private val open: (url: String) -> Unit,
    private val openAim: (url: String) -> Unit,
    private val popupShow: () -> Unit,
    private val makeCard: () -> Unit,
    private val showDoc: () -> Unit,
    private val jumpAgreement: (type: Number) -> Unit,
    private val uxPageComponent: Any,
    private val uxPlaceholderComponent: Any,
    private val closePopup: () -> Unit,
    private val uxInputComponent: Any,
    private val baseUrl: Ref<String>,
    private val apiKey: Ref<String>,
    private val modelName: Ref<String>,
    private val modelLoading: Ref<Boolean>,
    private val getValidModels: () -> Unit,
    private val uxRadioGroupComponent: Any,
    private val invokeMode: Ref<String>,
    private val testOne: () -> Unit,
    private val testLoading: Ref<Boolean>,
    private val testContent: Ref<String>,
    private val uxSwitchComponent: Any,
    private val useProxy: Ref<Boolean>,
    private val changeProxy: KFunction<Unit>,
    private val uxNumberboxComponent: Any,
    private val temperature: Ref<Number>,
    private val maxTokens: Ref<Number>,
    private val currentCache: Ref<String>,
    private val clearStorageInfo: () -> Unit,
    private val handleSettingOk: () -> Unit,
    private val showOptions: Ref<Boolean>,
    private val options: Ref<UTSArray<SelectOptions>>,
    private val uxRadioComponent: Any,
    private val kOptionComponent: Any,
    private val clickOption: (index: String) -> Unit,
    private val radio: Ref<String>,
    private val cdkey: Ref<String>,
    private val handleChange: (event: UniInputEvent) -> Unit,
    private val validateReject: Ref<Boolean>,
    private val jumpMarket: () -> Unit,
) : Function0<UTSArray<Any>> {
    // Returns a fresh array on each call and caches nothing. Because every reactive value is
    // unwrapped here, the result is a snapshot of login state, level, dates and counts at the
    // moment of the call. The order of the top-level entries is also their stacking order in the
    // page.
    override fun invoke(): UTSArray<Any> = utsArrayOf(
        createVNode(statusBarComponent),
        createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1")), "scroll-y" to "true"), utsArrayOf(
            createElementVNode("view", null, utsArrayOf(
                if (isTrue(!unref(loginState))) {
                    // Header shown only when logged out. It carries key 0 while the logged-in
                    // header carries key 1, so the renderer replaces the whole subtree when
                    // loginState flips instead of patching one branch into the other. The button
                    // passes the fixed string "register" to open, and the gear view calls
                    // openSettings with the pointer event.
                    createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("display" to "flex", "flex-direction" to "row", "justify-content" to "space-between"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "my-panel"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "nologin-title"), "欢迎来到幻象灵域"),
                                createElementVNode("text", utsMapOf("class" to "nologin-info"), "Welcome to 幻灵AI！"),
                                createVNode(uxButtonComponent, utsMapOf("background" to "rgb(39,39,39)", "color" to "#fff", "text" to "登录/注册", "mt" to 10, "onClick" to fun() { open("register") }), null, 8, utsArrayOf("onClick")),
                            )),
                            createElementVNode("image", utsMapOf("src" to default2, "mode" to "aspectFill", "fade-show" to true, "class" to "nologin-img")),
                        )),
                        createElementVNode("view", utsMapOf("class" to "setting", "onClick" to openSettings), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "iconfont action-icon"), toDisplayString("\uE608")),
                        )),
                    ), 4)
                } else {
                    // Logged-in header inside a relative 300rpx box. The avatar is drawn twice:
                    // once as a blurred background image at z-index 4 under the "blur" overlay,
                    // and once in an absolutely positioned row at z-index 6, so the avatar,
                    // nickname, friends icon and gear sit above the blur. The panel's click
                    // handler is built by passing openAim to
                    // GenPagesIndexComponentMyCompanionSetup2.
                    createElementVNode("view", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("position" to "relative", "width" to "100%", "height" to "300rpx"))), utsArrayOf(
                        createElementVNode("image", utsMapOf("class" to "blur-bg", "src" to unref(avatarSrc), "mode" to "aspectFill", "style" to normalizeStyle(utsMapOf("z-index" to "4"))), null, 12, utsArrayOf(
                            "src",
                        )),
                        createElementVNode("view", utsMapOf("class" to "blur")),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("display" to "flex", "flex-direction" to "row", "justify-content" to "space-between", "width" to "100%", "position" to "absolute", "z-index" to "6"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "my-panel", "onClick" to GenPagesIndexComponentMyCompanionSetup2(openAim)), utsArrayOf(
                                createVNode(avatarComponent, utsMapOf("src" to unref(avatarSrc), "width" to "148rpx", "height" to "148rpx", "style" to normalizeStyle(utsMapOf("margin-right" to "25rpx"))), null, 8, utsArrayOf(
                                    "src",
                                    "style",
                                )),
                                createElementVNode("view", utsMapOf("class" to "my-panel-box"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "my-nickname"), toDisplayString(unref(name)), 1),
                                )),
                            ), 8, utsArrayOf(
                                "onClick",
                            )),
                            createElementVNode("view", utsMapOf("class" to "friends", "onClick" to openFriends), utsArrayOf(
                                createVNode(uxIconComponent, utsMapOf("type" to "friends-outline", "size" to 22)),
                            )),
                            createElementVNode("view", utsMapOf("class" to "setting", "onClick" to openSettings), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "iconfont action-icon"), toDisplayString("\uE608")),
                            )),
                        ), 4),
                    ), 4)
                },
                createElementVNode("view", utsMapOf("class" to "divider")),
                if (isTrue(unref(loginState))) {
                    // Account block, built only when loginState is true and keyed 2. It shows the
                    // level label, the validity range and the remaining counts, together with a
                    // sign-in button that calls signIn. Its children are keyed per branch, so
                    // switching between placeholder and value text swaps nodes rather than editing
                    // them.
                    createElementVNode("view", utsMapOf("key" to 2, "class" to "user-status"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "user-status-vip"), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "用户级别\u2003\u2003", 4),
                            if (unref(userLevel) == null) {
                                // A null level is tested first, so the numeric comparisons below
                                // only see a real number. Null shows the orange "not unlocked"
                                // label under key 0.
                                createElementVNode("text", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("margin-left" to "30rpx", "color" to "orange"))), "未解锁", 4)
                            } else {
                                // Levels map to labels in the order -1, 0, 1, 2. For example,
                                // userLevel 1 fails the checks for -1 and 0 and stops at the key 3
                                // branch.
                                if (numberEquals(unref(userLevel), -1)) {
                                    // Level -1 gets its own label with key 1, so a value below
                                    // zero is not treated as an ordinary member.
                                    createElementVNode("text", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("margin-left" to "30rpx", "color" to "orange"))), "测试用户", 4)
                                } else {
                                    // Level 0 maps to the ordinary-member label, key 2.
                                    if (numberEquals(unref(userLevel), 0)) {
                                        // Same orange style and left margin as the sibling
                                        // branches. Only the text and key differ.
                                        createElementVNode("text", utsMapOf("key" to 2, "style" to normalizeStyle(utsMapOf("margin-left" to "30rpx", "color" to "orange"))), "普通会员", 4)
                                    } else {
                                        // Level 1 maps to the first VIP label, key 3.
                                        if (numberEquals(unref(userLevel), 1)) {
                                            // Key 3 keeps this label distinct from the level 2
                                            // label, which shares the same style.
                                            createElementVNode("text", utsMapOf("key" to 3, "style" to normalizeStyle(utsMapOf("margin-left" to "30rpx", "color" to "orange"))), "VIP高级会员", 4)
                                        } else {
                                            // Level 2 is the highest value given a label.
                                            if (numberEquals(unref(userLevel), 2)) {
                                                // The diamond VIP label uses key 4.
                                                createElementVNode("text", utsMapOf("key" to 4, "style" to normalizeStyle(utsMapOf("margin-left" to "30rpx", "color" to "orange"))), "VIP钻石会员", 4)
                                            } else {
                                                // Any level not in -1..2 (for example 3 or 0.5)
                                                // renders only a comment node. The row then shows
                                                // its caption with no value, and the child slot
                                                // stays filled.
                                                createCommentVNode("v-if", true)
                                            }
                                        }
                                    }
                                }
                            },
                        )),
                        createElementVNode("view", utsMapOf("class" to "user-status-vip", "style" to normalizeStyle(utsMapOf("margin-top" to "20rpx"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "有效期\u2003\u2003\u2003", 4),
                            if (isTrue(unref(startTime) == null || unref(endTime) == null)) {
                                // If either timestamp is null, the range shows a single "--"
                                // instead of a partial date.
                                createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("margin-left" to "30rpx"))), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "--", 4),
                                ), 4)
                            } else {
                                // Both timestamps are non-null here, so the !! below cannot fail.
                                // A zero in either one hides the range completely. For example,
                                // startTime 0 with any endTime yields the comment node, not "--".
                                if (isTrue(!numberEquals(unref(startTime), 0) && !numberEquals(unref(endTime), 0))) {
                                    // Formats each end through changeTimeFormat and joins them
                                    // with a "-" text node in a row. This branch is keyed 1
                                    // against the "--" branch's key 0.
                                    createElementVNode("view", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("margin-left" to "30rpx", "flex-direction" to "row"))), utsArrayOf(
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), toDisplayString(changeTimeFormat(unref(startTime)!!)), 5),
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "-", 4),
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), toDisplayString(changeTimeFormat(unref(endTime)!!)), 5),
                                    ), 4)
                                } else {
                                    // Reached only when a timestamp equals 0. The validity caption
                                    // stays, with nothing after it.
                                    createCommentVNode("v-if", true)
                                }
                            },
                        ), 4),
                        createElementVNode("view", utsMapOf("id" to "step3"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "user-status-money", "style" to normalizeStyle(utsMapOf("margin-top" to "20rpx"))), utsArrayOf(
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "今日剩余次数", 4),
                                if (unref(gpt4Times) == null) {
                                    // A null count shows "--" under key 0. Its key differs from
                                    // the value branch, so the text node is replaced when data
                                    // arrives.
                                    createElementVNode("text", utsMapOf("key" to 0, "type" to "success", "style" to normalizeStyle(utsMapOf("margin-left" to "30rpx", "color" to "#FFF"))), "--", 4)
                                } else {
                                    // The value is shown as it is, converted by toDisplayString
                                    // and followed by an em space. No formatting is applied,
                                    // unlike the token figure below.
                                    createElementVNode("text", utsMapOf("key" to 1, "type" to "success", "style" to normalizeStyle(utsMapOf("margin-left" to "30rpx", "color" to "#FFF"))), toDisplayString(unref(gpt4Times)) + "\u2003 ", 5)
                                },
                            ), 4),
                            createElementVNode("view", utsMapOf("class" to "user-status-money", "style" to normalizeStyle(utsMapOf("margin-top" to "10rpx", "padding-top" to "10rpx", "height" to "80rpx", "flex-direction" to "row", "align-items" to "flex-start"))), utsArrayOf(
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "灵能剩余\u2003\u2003", 4),
                                if (unref(tokens) == null) {
                                    // Null tokens show "--" in the same teal colour as the real
                                    // value, under key 0.
                                    createElementVNode("text", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("margin-left" to "30rpx", "color" to "#66ffd9"))), "--", 4)
                                } else {
                                    // Tokens pass through moneyFormat before display. The !! is
                                    // safe because the null case was split off just above.
                                    createElementVNode("text", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("margin-left" to "30rpx", "color" to "#66ffd9"))), toDisplayString(moneyFormat(unref(tokens)!!)), 5)
                                },
                                createVNode(uxButtonComponent, utsMapOf("theme" to "primary", "text" to "签到", "throttleTime" to 1000, "style" to normalizeStyle(utsMapOf("margin-left" to "20rpx", "position" to "relative", "transform" to "translateY(-2px)")), "height" to 10, "mr" to 10, "size" to "small", "onClick" to signIn), null, 8, utsArrayOf(
                                    "style",
                                )),
                            ), 4),
                        )),
                    ))
                } else {
                    // When logged out, the whole account block collapses to a comment node. The
                    // dividers on either side still render, so two dividers end up next to each
                    // other.
                    createCommentVNode("v-if", true)
                },
                createElementVNode("view", utsMapOf("class" to "divider")),
                createElementVNode("view", utsMapOf("class" to "more"), utsArrayOf(
                    createVNode(iconButtonComponent, utsMapOf("id" to "step1", "column" to true, "icon" to "\uE682", "type" to "1", "label" to "创建灵体", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "30rpx")), "onClick" to createBot), null, 8, utsArrayOf(
                        "style",
                    )),
                    createVNode(iconButtonComponent, utsMapOf("id" to "step2", "column" to true, "icon" to "\uE68F", "type" to "2", "label" to "灵体簿", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "30rpx")), "onClick" to botList), null, 8, utsArrayOf(
                        "style",
                    )),
                    createVNode(iconButtonComponent, utsMapOf("column" to true, "icon" to "\uE666", "type" to "2", "label" to "补给商店", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "30rpx")), "onClick" to recharge), null, 8, utsArrayOf(
                        "style",
                    )),
                    createVNode(iconButtonComponent, utsMapOf("column" to true, "icon" to "\uE600", "type" to "2", "label" to "兑换码", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "30rpx")), "onClick" to GenPagesIndexComponentMyCompanionSetup3(popupShow)), null, 8, utsArrayOf(
                        "style",
                        "onClick",
                    )),
                    createVNode(iconButtonComponent, utsMapOf("column" to true, "icon" to "\uE69F", "label" to "制作角色卡", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "30rpx")), "onClick" to GenPagesIndexComponentMyCompanionSetup4(makeCard)), null, 8, utsArrayOf(
                        "style",
                        "onClick",
                    )),
                    createVNode(iconButtonComponent, utsMapOf("id" to "step4", "column" to true, "icon" to "\uE668", "label" to "投稿管理", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "30rpx")), "onClick" to ghostChecks), null, 8, utsArrayOf(
                        "style",
                    )),
                    if (isTrue(unref(isChecker))) {
                        // isChecker picks what fills this grid position. Checkers get a button
                        // that calls ghostVerify under key 0. Everyone else gets the key 1 button,
                        // so the grid always has the same number of entries.
                        createVNode(iconButtonComponent, utsMapOf("key" to 0, "column" to true, "icon" to "\uE668", "label" to "审核管理", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "30rpx")), "onClick" to ghostVerify), null, 8, utsArrayOf(
                            "style",
                        ))
                    } else {
                        // Alternate button for non-checkers, keyed 1 so it is never patched into
                        // the checker button when isChecker changes.
                        createVNode(iconButtonComponent, utsMapOf("key" to 1, "column" to true, "icon" to "\uE845", "label" to "世界书", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "30rpx"))), null, 8, utsArrayOf(
                            "style",
                        ))
                    },
                    createVNode(iconButtonComponent, utsMapOf("column" to true, "icon" to "\uE62E", "label" to "使用手册", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("margin-bottom" to "30rpx")), "onClick" to GenPagesIndexComponentMyCompanionSetup5(showDoc)), null, 8, utsArrayOf(
                        "style",
                        "onClick",
                    )),
                )),
                createElementVNode("view", utsMapOf("class" to "divider")),
                createElementVNode("view", utsMapOf("class" to "divider")),
                createVNode(uxCellComponent, utsMapOf("title" to "邀请福利", "onClick" to inviteFriends, "hot" to true)),
                createVNode(uxCellComponent, utsMapOf("title" to "软件版本", "onClick" to softVersion)),
                createVNode(uxCellComponent, utsMapOf("title" to "关于我们", "onClick" to aboutUs)),
                createVNode(uxCellComponent, utsMapOf("title" to "隐私政策", "onClick" to GenPagesIndexComponentMyCompanionSetup6(jumpAgreement)), null, 8, utsArrayOf(
                    "onClick",
                )),
                createVNode(uxCellComponent, utsMapOf("title" to "用户协议", "onClick" to GenPagesIndexComponentMyCompanionSetup7(jumpAgreement)), null, 8, utsArrayOf(
                    "onClick",
                )),
            )),
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "180rpx"))), null, 4),
        ), 4),
        createVNode(uxDrawerComponent, utsMapOf("ref_key" to "left", "ref" to leftDrawer, "direction" to "left", "width" to "100%", "touchable" to false), utsMapOf(
            "drawer" to withSlotCtx(SettingsPanelContent(uxPlaceholderComponent, closePopup, uxInputComponent, baseUrl, apiKey, modelName, uxButtonComponent, modelLoading, getValidModels, uxRadioGroupComponent, invokeMode, testOne, testLoading, testContent, uxSwitchComponent, useProxy, changeProxy, uxNumberboxComponent, temperature, maxTokens, currentCache, clearStorageInfo, handleSettingOk, showOptions, options, uxRadioComponent, kOptionComponent, clickOption)),
            "_" to 1,
        ), 512),
        createVNode(uxToastComponent, utsMapOf("ref_key" to "uxToastCenterRef", "ref" to uxToastCenterRef, "position" to "center"), null, 512),
        createVNode(uxModalComponent, utsMapOf("modelValue" to unref(cdkeyPopVisible), "onUpdate:modelValue" to fun(`$event`: Boolean){
            // The modal emits its new visibility through onUpdate:modelValue. This handler
            // receives that Boolean.
            var __returned = `$event`;
            // Writing back into cdkeyPopVisible is what lets the modal open or close. The modal's
            // modelValue comes only from this ref on the next invoke, so without the write it
            // would keep its old state. handleCancelPopup runs on both close and cancel, and
            // submitCdk runs on confirm.
            cdkeyPopVisible.value = __returned
        }, "showClose" to true, "onClose" to handleCancelPopup, "onCancel" to handleCancelPopup, "confirmText" to "兑换", "onConfirm" to submitCdk), utsMapOf(
            "title" to withSlotCtx(fun(): UTSArray<Any> {
                // Title slot returning a single fixed text node. It is wrapped in withSlotCtx like
                // the content slot, which is built by CdKeyPanel from radio, cdkey, handleChange
                // and validateReject.
                return utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "safe-pay-title"), "幻灵兑换码兑换"),
                );
            }),
            "content" to withSlotCtx(CdKeyPanel(uxRadioGroupComponent, radio, cdkey, handleChange, validateReject, uxRadioComponent)),
            "_" to 1,
        ), 8, utsArrayOf(
            "modelValue",
        )),
        createVNode(uxModalComponent, utsMapOf("modelValue" to unref(bujiVisible), "onUpdate:modelValue" to fun(`$event`: Boolean){
            // Same two-way binding pattern as the redeem-code modal, applied to the
            // bottom-positioned dialog.
            var __returned = `$event`;
            // Storing the emitted value in bujiVisible keeps the dialog's visibility controlled by
            // that ref. handleCancelBujiPopup handles both close and cancel, and the footer and
            // confirm button are turned off.
            bujiVisible.value = __returned
        }, "showConfirm" to false, "position" to "bottom", "showClose" to true, "onClose" to handleCancelBujiPopup, "onCancel" to handleCancelBujiPopup, "padding" to "0", "showFooter" to false, "modal_content_style" to "margin: 0;height: 100%"), utsMapOf(
            "content" to withSlotCtx(fun(): UTSArray<Any> {
                // Content slot with a description text, a row of six icon buttons given empty
                // icons and types 1 to 3, and a large button that calls jumpMarket. The modal's
                // padding is 0 and its content style sets full height, so the block fills the
                // sheet.
                return utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "buqi"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "buqi-title"), "同源偶像商品：亡灵报恩咖啡，一套共6个，千变万化，总有你喜欢的。这些签名咖啡屋委托我们寄送入亡者名下，七罪审核通过后会寄送到您手中。"),
                        createElementVNode("view", utsMapOf("class" to "buqi-container"), utsArrayOf(
                            createVNode(iconButtonComponent, utsMapOf("column" to true, "icon" to "", "type" to "1", "label" to "一次性发送", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("height" to "100%"))), null, 4),
                            createVNode(iconButtonComponent, utsMapOf("column" to true, "icon" to "", "type" to "2", "label" to "代签", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("height" to "100%"))), null, 4),
                            createVNode(iconButtonComponent, utsMapOf("column" to true, "icon" to "", "type" to "3", "label" to "定时发送", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("height" to "100%"))), null, 4),
                            createVNode(iconButtonComponent, utsMapOf("column" to true, "icon" to "", "type" to "2", "label" to "素榨", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("height" to "100%"))), null, 4),
                            createVNode(iconButtonComponent, utsMapOf("column" to true, "icon" to "", "type" to "1", "label" to "修改", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("height" to "100%"))), null, 4),
                            createVNode(iconButtonComponent, utsMapOf("column" to true, "icon" to "", "type" to "3", "label" to "幻想", "width" to "187.5rpx", "style" to normalizeStyle(utsMapOf("height" to "100%"))), null, 4),
                        )),
                        createVNode(uxButtonComponent, utsMapOf("text" to "现在寄出", "style" to normalizeStyle(utsMapOf("width" to "320rpx", "margin" to "30rpx 0")), "size" to "large", "onClick" to jumpMarket), null, 4, utsArrayOf(
                            "style",
                        )),
                    )),
                );
            }),
            "_" to 1,
        ), 8, utsArrayOf(
            "modelValue",
        )),
        createVNode(uxToastComponent, utsMapOf("ref_key" to "uxToastCenterRef", "ref" to uxToastCenterRef, "position" to "center"), null, 512),
        if (isTrue(unref(showGuide))) {
            // The guide is created only while showGuide is true, and it is keyed 0. It receives
            // the guides array, forwards scroll events to scroll, and sends both skip and end to
            // the same end function, so finishing and skipping take one path.
            createVNode(uxGuideComponent, utsMapOf("key" to 0, "ref_key" to "uxGuideRef", "ref" to uxGuideRef, "datas" to guides, "confirm-text" to "开启新的旅程", "onScroll" to scroll, "onSkip" to end, "onEnd" to end), null, 512)
        } else {
            // While showGuide is false, a comment node keeps the final array entry in place.
            createCommentVNode("v-if", true)
        },
    )
}
