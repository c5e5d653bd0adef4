/*
 * Builds the virtual node tree for one chat message, as a render callback that is handed a message
 * and its index. The constructor takes the page's reactive refs and helper functions. Each call
 * reads them again through unref, so the output follows the current values of messages, sliceLast,
 * themeSign and the theme colors. The message's role and its place among the last sliceLast
 * entries decide between an assistant layout, a user layout or empty placeholders. Click targets
 * get handler objects that carry the index and, for most of them, the messages ref, so the page
 * callbacks know which entry was tapped.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import kotlin.Unit

// Renders one entry of the chat list: an assistant bubble or a user bubble, each with its action icons.
internal class MessageItemRenderer(private val msgRef: Ref<UniElement>, private val messages: Ref<UTSArray<message>>, private val sliceLast: Ref<Number>, private val componentCloudImage: Any?, private val getUrlString: (item: Any) -> String, private val botAvatar: ComputedRefImpl<UTSJSONObject>, private val colorBgBot: ComputedRefImpl<String>, private val tempCommonBg: Ref<String>, private val themeSign: ComputedRefImpl<String>, private val filterStart: (content: String) -> String, private val filterStart2: (content: String) -> String, private val changeCode: (content: String) -> String, private val componentUxRichtext: Any?, private val refreshLast: () -> Unit, private val myAvatar: ComputedRefImpl<Any>, private val colorBgUser: ComputedRefImpl<String>, private val popupClick: (index: Number, type: String) -> Unit, private val copyCurrent: (content: String) -> Unit, private val deleteMessage: (index: Number) -> Unit) : Function4<message, Number, Number?, Any?, Any?> {
    /**
     * Called once per rendered message with its position in messages, and returns the root view
     * node. item.content is passed through the filter functions on every call, so their cost is
     * paid on each re-render of each item.
     */
    override operator fun invoke(item: message, index: Number, param3: Number?, renderSlot: Any?): Any? {
        // The root view is always created, even when neither branch below matches, so every
        // message keeps a stable key and an id such as "msg3" for index 3. With ref_for set,
        // msgRef is registered once per list item rather than once for the whole list. Flag 8 with
        // the list containing "id" marks id as the only dynamic property to patch.
        return createElementVNode("view", utsMapOf<String, Any?>("ref_for" to true, "ref_key" to "msg_ref", "ref" to msgRef, "key" to index, "id" to "msg" + index.toString(10)), utsArrayOf(
            if (isTrue(item.role == "assistant" && index >= unref(messages).length - unref(sliceLast))) {
                // The assistant bubble appears only when the index falls in the trailing window,
                // index >= length - sliceLast. With 10 messages and sliceLast 4, indices 6 to 9
                // pass. The avatar goes through the cloud image component with a URL from
                // getUrlString. The border uses a gradient that runs from transparent to
                // colorBgBot.
                createElementVNode("view", utsMapOf("key" to 0, "class" to "chat-message-assistant"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "chat-message-assistant-container"), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createVNode(componentCloudImage, utsMapOf("class" to "chat-message-avatar", "src" to getUrlString(unref(botAvatar)), "width" to "80rpx", "height" to "80rpx", "mode" to "aspectFill"), null, 8, utsArrayOf(
                                "src"
                            )),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "margin-top" to "10rpx", "padding-left" to "10rpx", "font-size" to "25rpx"))), "#" + toDisplayString(index), 5)
                        )),
                        createElementVNode("view", utsMapOf("class" to "border-bg-bot", "style" to normalizeStyle("background: linear-gradient(to right, transparent, " + unref(colorBgBot) + ")")), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "chat-message-content-bot", "style" to normalizeStyle("background: " + unref(tempCommonBg))), utsArrayOf(
                                if (unref(themeSign) == "1") {
                                    // themeSign "1" selects filterStart and any other value
                                    // selects filterStart2. The distinct keys 0 and 1 make a theme
                                    // switch replace the rich-text node instead of patching it in
                                    // place.
                                    createElementVNode("rich-text", utsMapOf("key" to 0, "nodes" to filterStart(item.content)), null, 8, utsArrayOf(
                                        "nodes"
                                    ))
                                } else {
                                    // Same content as the branch above, run through the second
                                    // filter. Only the nodes property is marked dynamic, via flag
                                    // 8.
                                    createElementVNode("rich-text", utsMapOf("key" to 1, "nodes" to filterStart2(item.content)), null, 8, utsArrayOf(
                                        "nodes"
                                    ))
                                },
                                if (changeCode(item.content) !== "") {
                                    // changeCode runs twice per render, once for this test and
                                    // once for the html property. Inside the 150px scroll view,
                                    // the inner view is 130% wide and scaled by 0.75 from its
                                    // top-left corner. Its visible width is therefore 130% × 0.75
                                    // = 97.5% of the scroll view, while the text lays out at the
                                    // wider size.
                                    createElementVNode("scroll-view", utsMapOf("key" to 2, "style" to normalizeStyle(utsMapOf("height" to "150px", "width" to "100%"))), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "chat-message-content-bot-code", "style" to normalizeStyle(utsMapOf("width" to "130%", "transform" to "scale(0.75)", "transform-origin" to "0% 0%"))), utsArrayOf(
                                            createVNode(componentUxRichtext, utsMapOf("style" to normalizeStyle(utsMapOf("padding-bottom" to "10rpx")), "html" to changeCode(item.content)), null, 8, utsArrayOf(
                                                "style",
                                                "html"
                                            ))
                                        ), 4)
                                    ), 4)
                                } else {
                                    // A comment placeholder fills the slot when there is no code
                                    // panel, so the sibling nodes keep their positions and keys.
                                    createCommentVNode("v-if", true)
                                },
                                if (isTrue(!numberEquals(index, 1) && numberEquals(index, unref(messages).length - 1))) {
                                    // This fuller action row, with a left icon bound to
                                    // refreshLast, goes only to the last message, and only when
                                    // that message is not at index 1. With 6 messages, index 5
                                    // gets it. With 2 messages, the last index is 1, so it gets
                                    // the plain row below instead. Its popup and copy handlers are
                                    // the Msg variants, built from index and messages.
                                    createElementVNode("view", utsMapOf("key" to 3, "class" to "chat-message-content-bot-actions", "style" to normalizeStyle(utsMapOf("justify-content" to "space-between"))), utsArrayOf(
                                        createElementVNode("view", utsMapOf("onClick" to refreshLast), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "iconfont action-icon", "style" to normalizeStyle("color:" + if (unref(themeSign) == "1") "black" else "white")), toDisplayString("\ue654"), 4)
                                        )),
                                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row"))), utsArrayOf(
                                            createElementVNode("view", utsMapOf("onClick" to MsgPopupClick(popupClick, index, this.messages)), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "iconfont action-icon", "style" to normalizeStyle("color:" + if (unref(themeSign) == "1") "black" else "white")), toDisplayString("\ue653"), 4)
                                            ), 8, utsArrayOf(
                                                "onClick"
                                            )),
                                            createElementVNode("view", utsMapOf("onClick" to MsgCopyClick(copyCurrent, messages, index)), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "iconfont2 action-icon", "style" to normalizeStyle("color:" + if (unref(themeSign) == "1") "black" else "white")), toDisplayString("\ue656"), 4)
                                            ), 8, utsArrayOf(
                                                "onClick"
                                            ))
                                        ), 4)
                                    ), 4)
                                } else {
                                    // Every other shown assistant message gets this row, under key
                                    // 4. It has only the popup and copy icons, bound through the
                                    // Bot handler objects, and no refreshLast icon.
                                    createElementVNode("view", utsMapOf("key" to 4, "class" to "chat-message-content-bot-actions"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("onClick" to BotPopupClick(popupClick, index, this.messages)), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "iconfont action-icon", "style" to normalizeStyle("color:" + if (unref(themeSign) == "1") "black" else "white")), toDisplayString("\ue653"), 4)
                                        ), 8, utsArrayOf(
                                            "onClick"
                                        )),
                                        createElementVNode("view", utsMapOf("onClick" to BotCopyClick(copyCurrent, messages, index)), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "iconfont2 action-icon", "style" to normalizeStyle("color:" + if (unref(themeSign) == "1") "black" else "white")), toDisplayString("\ue656"), 4)
                                        ), 8, utsArrayOf(
                                            "onClick"
                                        ))
                                    ))
                                }
                            ), 4)
                        ), 4)
                    ))
                ))
            } else {
                // A placeholder for messages that are not assistant messages or fall outside the
                // window. The user test below is a separate if, so both can be evaluated for the
                // same item.
                createCommentVNode("v-if", true)
            },
            if (isTrue(item.role == "user" && (!numberEquals(index, 0) && index >= unref(messages).length - unref(sliceLast)))) {
                // User bubbles use the same trailing-window test and also skip index 0, so a user
                // message at index 0 is never shown. The avatar is a plain image bound directly to
                // myAvatar, not the cloud image component. The gradient runs the other way, from
                // colorBgUser to transparent.
                createElementVNode("view", utsMapOf("key" to 1, "class" to "chat-message-user"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "chat-message-user-container"), utsArrayOf(
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "align-items" to "flex-end"))), utsArrayOf(
                            createElementVNode("image", utsMapOf("class" to "chat-message-avatar", "src" to unref(myAvatar), "fade-show" to true, "mode" to "aspectFill"), null, 8, utsArrayOf(
                                "src"
                            )),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "margin-top" to "10rpx", "padding-left" to "10rpx", "font-size" to "25rpx"))), "#" + toDisplayString(index), 5)
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to "border-bg-user", "style" to normalizeStyle("background: linear-gradient(to right, " + unref(colorBgUser) + ", transparent)")), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "chat-message-content-user", "style" to normalizeStyle("background: " + unref(tempCommonBg))), utsArrayOf(
                                if (unref(themeSign) == "1") {
                                    // Uses the same theme switch and keys as the assistant bubble,
                                    // so a theme change swaps the node the same way.
                                    createElementVNode("rich-text", utsMapOf("key" to 0, "nodes" to filterStart(item.content)), null, 8, utsArrayOf(
                                        "nodes"
                                    ))
                                } else {
                                    // The non-"1" theme path for user text. Unlike the assistant
                                    // bubble, user bubbles never get a code panel.
                                    createElementVNode("rich-text", utsMapOf("key" to 1, "nodes" to filterStart2(item.content)), null, 8, utsArrayOf(
                                        "nodes"
                                    ))
                                },
                                createElementVNode("view", utsMapOf("class" to "chat-message-content-bot-actions", "style" to normalizeStyle(utsMapOf("justify-content" to "space-between", "margin-top" to "20rpx"))), utsArrayOf(
                                    createElementVNode("view", utsMapOf("onClick" to refreshLast), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "iconfont action-icon", "style" to normalizeStyle("color:" + if (unref(themeSign) == "1") "black" else "white")), toDisplayString("\ue654"), 4)
                                    )),
                                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row"))), utsArrayOf(
                                        createElementVNode("view", utsMapOf("onClick" to UserPopupClick(popupClick, index, messages)), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "iconfont action-icon", "style" to normalizeStyle("color:" + if (unref(themeSign) == "1") "black" else "white")), toDisplayString("\ue653"), 4)
                                        ), 8, utsArrayOf(
                                            "onClick"
                                        )),
                                        createElementVNode("view", utsMapOf("onClick" to UserDeleteClick(deleteMessage, index)), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "iconfont action-icon", "style" to normalizeStyle("color:" + if (unref(themeSign) == "1") "black" else "white")), toDisplayString("\ue605"), 4)
                                        ), 8, utsArrayOf(
                                            "onClick"
                                        ))
                                    ), 4)
                                ), 4)
                            ), 4)
                        ), 4)
                    ))
                ))
            } else {
                // When role is neither value, both branches give placeholders, and the root view
                // with its id is the only output for that message.
                createCommentVNode("v-if", true)
            }
        ), 8, utsArrayOf(
            "id"
        )
        )
    }
}
