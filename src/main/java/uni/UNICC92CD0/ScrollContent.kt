/*
 * Builds the render tree for a scrolling feed: an autoplaying banner swiper, a heading, then a
 * scroll-view that holds either character cards or an empty-state view. All data comes in through
 * the constructor as refs or callbacks, and invoke reads those refs afresh on each call, so it can
 * serve as a render or slot function that reruns when they change. Reaching the bottom of the
 * scroll-view calls loadMore, and card touches and taps are passed on through fadeIn and
 * selectChar.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Holds only references: the owner keeps and changes guanggaoImgs, recChars, loading, isEnded and
 * fadeIn, while this class reads them and forwards user events through the callbacks.
 */
class ScrollContent(
    private val /* guanggaoImgs: MY_IMG1[] */ guanggaoImgs: Ref<UTSArray<MY_IMG1>>,
    private val loadMore: () -> Unit,
    private val handleStopnestedscroll: () -> Unit,
    private val recChars: RecChars,
    private val componentLoadingMore: Any,
    private val /* loading: boolean */ loading: Ref<Boolean>,
    private val /* isEnded: boolean */ isEnded: Ref<Boolean>,
    private val openWebView: (url: String, isBombard: Boolean) -> Unit,
    private val /* fadeIn: boolean[] */ fadeIn: Ref<UTSArray<Boolean>>,
    private val selectChar: (dbIndex: Number) -> UTSPromise<Unit>
) : () -> UTSArray<Any?> {

    override fun invoke(): UTSArray<Any?> {
        // The swiper advances every 3000 ms with a 1000 ms transition and wraps around; each
        // banner comes from SwiperItemRender built with openWebView. The scroll-view calls
        // loadMore once it is within 50 of its bottom, and handleStopnestedscroll on every scroll
        // event.
        return utsArrayOf(createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "100%"))), utsArrayOf(createElementVNode("swiper", utsMapOf("indicator-dots" to true, "autoplay" to true, "interval" to 3000, "duration" to 1000, "circular" to true, "style" to normalizeStyle(utsMapOf("margin-top" to "40rpx"))), utsArrayOf(createElementVNode(Fragment, null, RenderHelpers.renderList(unref(guanggaoImgs), SwiperItemRender(openWebView)), 128)), 4), createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF", "margin" to "30rpx 30rpx 10rpx"))), "精品角色", 4), createElementVNode("scroll-view", utsMapOf("scroll-y" to "true", "class" to "scroll-view", "bounces" to true, "show-scrollbar" to false, "onScrolltolower" to loadMore, "lower-threshold" to 50, "onScroll" to handleStopnestedscroll), utsArrayOf(
            // Character list, or an empty-state view when nothing is loaded
            if (!numberEquals(unref(recChars).chars.length, 0)) {
                // Keys 0 and 1 differ, so switching between the list and the empty state replaces
                // the node instead of patching one into the other.
                createElementVNode("view", utsMapOf("key" to 0, "class" to "main"), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(recChars).chars, fun(item: charCard, index: Number, __index: Number, _cached: Any?): Any {
                        // fadeIn[index] drives both the card's effect class and the mask's
                        // visibility. Touchend always resets it to false, while the touchstart
                        // handler comes from onCharTouchStart for the same index. A click passes
                        // the list position, not _id, to selectChar, and its promise is ignored.
                        return createElementVNode("view", utsMapOf("key" to item._id, "onTouchstart" to onCharTouchStart(fadeIn, index), "onTouchend" to fun(){ unref(fadeIn).set(index, false) }, "onClick" to fun(){ selectChar(index) }), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to normalizeClass(utsMapOf("char-card" to true, "effect" to unref(fadeIn)[index]))), utsArrayOf(
                                withDirectives(createElementVNode("view", utsMapOf("class" to "effect-mask"), null, 512), utsArrayOf(
                                    utsArrayOf(
                                        vShow,
                                        unref(fadeIn)[index]
                                    )
                                )),
                                createElementVNode("image", utsMapOf("src" to item.avatar, "mode" to "aspectFill", "fade-show" to "true", "class" to "char-image"), null, 8, utsArrayOf(
                                    "src"
                                )),
                                createElementVNode("view", utsMapOf("class" to "mask-area"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "mask-area-title"), toDisplayString(item.name), 1),
                                    createElementVNode("text", utsMapOf("class" to "mask-area-desc"), toDisplayString(item.desc), 1),
                                    createElementVNode("text", utsMapOf("class" to "mask-area-author"), "@" + toDisplayString(item.author), 1)
                                ))
                            ), 2)
                        ), 40, utsArrayOf(
                            "onTouchstart",
                            "onTouchend",
                            "onClick"
                        ))
                    }), 128)
                ))
            } else {
                // Shown when chars has length 0, with default1 displayed at half width.
                createElementVNode("view", utsMapOf("key" to 1, "class" to "no-msg-show"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to default1, "style" to normalizeStyle(utsMapOf("width" to "50%")), "mode" to "widthFix", "fade-show" to "true"), null, 4),
                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FFF"))), "暂无内容", 4)
                ))
            },
            if (!numberEquals(unref(recChars).chars.length, 0)) {
                // The footer appears only when there is at least one card, and it receives the
                // current loading and isEnded values. The 8 flag with the name list limits updates
                // to those two props.
                createVNode(componentLoadingMore, utsMapOf("key" to 2, "loading" to unref(loading), "isEnded" to unref(isEnded)), null, 8, utsArrayOf(
                    "loading",
                    "isEnded"
                ))
            } else {
                // This empty placeholder keeps the scroll-view's child count the same whether or
                // not the footer renders.
                createCommentVNode("v-if", true)
            },
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "180rpx"))), null, 4)
        ), 32)), 4))
    }
}
