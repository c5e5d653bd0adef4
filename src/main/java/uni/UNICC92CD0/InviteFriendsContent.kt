/*
 * Builds the virtual-node tree for a page where the user sees and copies their own invite code,
 * enters someone else's code once, and views the friends they have invited. All state and
 * behaviour come in through the constructor as refs and callbacks, and the renderer only reads
 * refs, except for the input handler, which writes cdkey. Which block is shown, the entry form or
 * the acceptance notice, depends on invitedBy. The friend count and reward total both come from
 * the length of uidsList, and each listed friend's label comes from userUidsMapMatch.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

// Render function of the invite-friends page, built from the refs and handlers of its setup.
internal class InviteFriendsContent : () -> Any {

    /**
     * Each call builds a fresh tree rooted in a Fragment whose patch flag 64 marks its child order
     * as fixed. Because refs are read through unref during this call, a change to any of them
     * triggers another call.
     */
    override operator fun invoke(): Any {
        // Component definitions are looked up again on every render, and the three resolved
        // components are then used as plain vnode types below.
        var _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass);
        var _component_nav_bar = resolveEasyComponent("nav-bar", GenComponentsNavBarNavBarClass);
        var _component_ux_image = resolveEasyComponent("ux-image", GenUniModulesUxFrameComponentsUxImageUxImageClass);
        // Patch flags in this tree follow the usual Vue meanings: 1 means only the text is
        // dynamic, 4 means only the style is, 5 means both, and 8 means the props named in the
        // trailing array are dynamic.
        return createElementVNode(Fragment, null, utsArrayOf(
            createVNode(_component_status_bar),
            createVNode(_component_nav_bar),
            createElementVNode("scroll-view", utsMapOf("scroll-y" to "true", "class" to "invite-container", "style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "auto", "position" to "relative"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "250px", "margin-top" to "100rpx"))), utsArrayOf(
                        createVNode(_component_ux_image, utsMapOf("src" to "/static/invite.png", "mode" to "aspectFill", "width" to "80%", "height" to "80%", "fade-show" to true, "style" to normalizeStyle(utsMapOf("margin-left" to "50%", "transform" to "translateX(-50%)"))), null, 8, utsArrayOf(
                            "style"
                        ))
                    ), 4),
                    createElementVNode("view", utsMapOf("class" to "invite-title"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "invite-title-text"), "幻象灵域")
                    )),
                    createElementVNode("view", utsMapOf("class" to "invite-desc"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "invite-desc-title"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "iconfont2 action-icon", "style" to normalizeStyle(utsMapOf("margin-right" to "10rpx", "color" to "cyan"))), toDisplayString("\ue668"), 4),
                            createElementVNode("text", utsMapOf("class" to "invite-desc-text"), "邀请好友获得奖励"),
                            createElementVNode("text", utsMapOf("class" to "iconfont2 action-icon", "style" to normalizeStyle(utsMapOf("margin-left" to "10rpx", "color" to "cyan"))), toDisplayString("\ue667"), 4)
                        )),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "30rpx", "flex-direction" to "row"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "invite-desc-text2"), "好友填入邀请码 双方各获得"),
                            createElementVNode("text", utsMapOf("class" to "invite-desc-text3"), "10w灵能")
                        ), 4),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "10rpx"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#7f7f7f", "font-size" to "23rpx"))), "最高上限可获得500w灵能！", 4)
                        ), 4)
                    )),
                    createElementVNode("view", utsMapOf("class" to "invite-box"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "invite-box-title"), "我的邀请码"),
                        createElementVNode("view", utsMapOf("class" to "invite-box-codegroup", "onClick" to copyContent), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "invite-box-code"), toDisplayString(unref(uid)), 1),
                            createElementVNode("text", utsMapOf("class" to "iconfont2 action-icon", "style" to normalizeStyle(utsMapOf("margin-left" to "10rpx", "font-size" to "35rpx", "color" to "#a7a7a7"))), toDisplayString("\ue656"), 4)
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "invite-code-box"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "invite-code-box-title"), "填写对方邀请码"),
                        if (unref(invitedBy) == "") {
                            // The entry form is rendered only while invitedBy equals the empty
                            // string, and any other value switches to the notice at key 1. The
                            // distinct keys 0 and 1 make the diff swap the two blocks instead of
                            // patching one into the other.
                            createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("flex-direction" to "row", "padding" to "20rpx", "margin-bottom" to "20rpx"))), utsArrayOf(
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "input-wrapper"), utsArrayOf(
                                        createElementVNode("input", utsMapOf("modelValue" to unref(cdkey), "onInput" to utsArrayOf(
                                            fun(event: UniInputEvent){
                                                // Handlers in this array run in order, so cdkey
                                                // already holds the typed text when handleChange
                                                // runs. The input is bound one way through
                                                // modelValue, so without this write cdkey would not
                                                // follow the field.
                                                cdkey.value = event.detail.value;
                                            },
                                            handleChange
                                        ), "class" to "common-input", "placeholder" to "输入对方邀请码"), null, 40, utsArrayOf(
                                            "modelValue"
                                        ))
                                    )),
                                    if (isTrue(unref(validateReject))) {
                                        // The red error line appears only while validateReject is
                                        // true and shows whatever rejectMsg holds at that moment.
                                        // If the flag is set but the message is empty, the result
                                        // is an empty line.
                                        createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("margin-top" to "10rpx"))), utsArrayOf(
                                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "red", "font-size" to "20rpx"))), toDisplayString(unref(rejectMsg)), 5)
                                        ), 4)
                                    } else {
                                        // The comment placeholder keeps the slot occupied, so the
                                        // sibling positions the diff relies on stay the same
                                        // whether or not the error is shown.
                                        createCommentVNode("v-if", true)
                                    }
                                ), 4),
                                createElementVNode("view", utsMapOf("class" to "main-btn", "hover-class" to "send-btn-active", "onClick" to submitInvite), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "submit"), "确认")
                                ))
                            ), 4)
                        } else {
                            // The inviter's code passes through formatCode before display. The raw
                            // invitedBy value is never shown directly.
                            createElementVNode("view", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("padding" to "10rpx 0 40rpx"))), utsArrayOf(
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#ffffff"))), "已接受了来自" + toDisplayString(formatCode(unref(invitedBy))) + "的邀请", 5)
                            ), 4)
                        }
                    )),
                    createElementVNode("view", utsMapOf("class" to "invite-friends"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "invite-friends-title"), "好友名单"),
                        createElementVNode("view", utsMapOf("class" to "invite-friends-box"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "invite-friends-box-tips"), "已邀请" + toDisplayString(unref(uidsList).length) + "人，累计已获得" + toDisplayString(unref(uidsList).length * 10_0000) + "灵能", 1)
                        )),
                        createElementVNode("scroll-view", utsMapOf("class" to "invited-friends"), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(uidsList), fun(item, __key, __index, _cached): VNode {
                                // Each uid is used as its row's key, so the entries in uidsList
                                // need to be distinct for the keyed diff (fragment flag 128) to
                                // track rows. The reward line is fixed text and does not vary per
                                // friend.
                                return createElementVNode("view", utsMapOf("key" to item, "class" to "invited-friends-item"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "white"))), toDisplayString(userUidsMapMatch(item)), 5),
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#08ff84", "font-size" to "18rpx"))), "为你贡献了10w灵能", 4)
                                ))
                            }), 128)
                        ))
                    ))
                ), 4)
            ), 4)
        ), 64)
    }

    /**
     * Holds the raw text typed into the invite-code input. The input handler writes it, and the
     * submit path presumably reads it.
     */
    private val cdkey: Ref<String>;
    private val copyContent: () -> Unit;
    private val invitedBy: Ref<String>;
    /**
     * Maps a uid from uidsList to the label shown in its row. It is called once per row on every
     * render.
     */
    private val userUidsMapMatch: (uid: String) -> String;
    private val rejectMsg: Ref<String>;
    /**
     * Wired to the confirm button. Any validation result is expected to come back through
     * validateReject and rejectMsg.
     */
    private val submitInvite: () -> Unit;
    private val handleChange: (e: UniInputEvent) -> Unit;
    private val formatCode: (invitedBy: String) -> String;
    /**
     * Its length drives both numbers in the summary tip. For example, three uids render a count of
     * 3 and 3 × 100000 = 300000 as the accumulated total.
     */
    private val uidsList: Ref<UTSArray<String>>;
    /**
     * A computed ref, so this class only reads it. The displayed code updates whenever its sources
     * change.
     */
    private val uid: ComputedRefImpl<String>;
    /**
     * Gates the error line under the input. The render checks it with isTrue.
     */
    private val validateReject: Ref<Boolean>;

    /**
     * Callers pass arguments by position in this order, which differs from the field order above.
     * Several parameters share types, such as the Ref<String> values and the String-to-String
     * functions, so passing two of them in the wrong order would still compile but bind the wrong
     * state.
     */
    constructor(copyContent: () -> Unit, uid: ComputedRefImpl<String>, invitedBy: Ref<String>, cdkey: Ref<String>, handleChange: (e: UniInputEvent) -> Unit, validateReject: Ref<Boolean>, rejectMsg: Ref<String>, submitInvite: () -> Unit, formatCode: (invitedBy: String) -> String, uidsList: Ref<UTSArray<String>>, userUidsMapMatch: (uid: String) -> String) {
        this.cdkey = cdkey;
        this.copyContent = copyContent;
        this.invitedBy = invitedBy;
        this.userUidsMapMatch = userUidsMapMatch;
        this.rejectMsg = rejectMsg;
        this.submitInvite = submitInvite;
        this.handleChange = handleChange;
        this.formatCode = formatCode;
        this.uidsList = uidsList;
        this.uid = uid;
        this.validateReject = validateReject;
    }

}
