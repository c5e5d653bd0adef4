/*
 * Builds the virtual node tree for a membership page: a full-size root view holds a top card with
 * a background image and a title row, then a lower card with a vertical scroll of three benefit
 * panels and a gradient button. The two component handles are placed with _cV. The jumpMarket
 * callback reaches the page only through the button's click handler. Each call to invoke builds a
 * fresh tree, and no state is shared beyond the three constructor values.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.shared.normalizeStyle as _nS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

// Builds the membership card: header banner, scrollable benefit descriptions and the market button.
internal class GenPagesIndexComponentMyCompanionSetup13(
    private val componentIconBtn: Any,
    private val componentUxButton: Any,
    private val jumpMarket: () -> Unit
) : () -> UTSArray<Any> {
    /**
     * Returns a one-element array whose single root view fills its parent at 100% by 100%. In the
     * top card the background image is absolutely positioned at full size. The title row has
     * relative position and z-index 4 so it stacks above that image. Inline styles pass through
     * _nS before use.
     */
    override fun invoke(): UTSArray<Any> {
        // A trailing 4 on an element is Vue's style patch flag, so the diff checks only the style.
        // The button instead uses flag 8 with a list naming style and onClick, the props it
        // compares. Each text block is scaled to 0.8 from its top-left corner, so a 95% wide block
        // shows at about 76% of the panel width. The button is centred by margin-left 50% and then
        // translateX(-50%): at 90% width its left edge moves from 50% to 5%, so it spans 5% to
        // 95%. A new click wrapper around jumpMarket is made on every call.
        return utsArrayOf(_cE("view", utsMapOf("style" to _nS(utsMapOf("height" to "100%", "width" to "100%"))), utsArrayOf(
            _cE("view", utsMapOf("class" to "colorful-card"), utsArrayOf(
                _cE("image", utsMapOf("src" to "/static/bestofsoul.png", "style" to _nS(utsMapOf("width" to "100%", "height" to "100%", "position" to "absolute")), "fade-show" to false), null, 4
                ),
                _cE("view", utsMapOf("style" to _nS(utsMapOf("min-width" to "200rpx", "height" to "100rpx", "position" to "relative", "z-index" to "4"))), utsArrayOf(
                    _cE("image", utsMapOf("src" to "/static/bos2.png", "style" to _nS(utsMapOf("width" to "80rpx", "height" to "80rpx", "position" to "absolute", "top" to "20rpx", "left" to "20rpx"))), null, 4
                    ),
                    _cE("text", utsMapOf("style" to _nS(utsMapOf("color" to "#FFF", "position" to "absolute", "top" to "40rpx", "left" to "110rpx", "font-size" to "30rpx", "font-weight" to "700"))), "幻象灵域", 4)
                ), 4)
            )),
            _cE("view", utsMapOf("class" to "bottom-card"), utsArrayOf(
                _cE("scroll-view", utsMapOf("scroll-y" to "true", "style" to _nS(utsMapOf("height" to "80%"))), utsArrayOf(
                    _cE("view", utsMapOf("class" to "desc-card-1"), utsArrayOf(
                        _cE("view", utsMapOf("style" to _nS(utsMapOf("display" to "flex", "width" to "95%", "transform" to "scale(0.8)", "transform-origin" to "left top"))), utsArrayOf(
                            _cE("text", utsMapOf("style" to _nS(utsMapOf("color" to "#FFF", "font-size" to "20rpx", "width" to "100%"))), "正式会员：可通过补给站购买CD-Key兑换码兑换", 4),
                            _cE("text", utsMapOf("style" to _nS(utsMapOf("color" to "#FFF", "font-size" to "20rpx", "width" to "100%"))), "（送每日次数+灵能+消息上限扩容+灵体簿上限扩容+签到）", 4)
                        ), 4),
                        _cV(componentIconBtn, utsMapOf("column" to true, "icon" to "\ue600", "type" to "2"))
                    )),
                    _cE("view", utsMapOf("class" to "desc-card-2"), utsArrayOf(
                        _cE("view", utsMapOf("style" to _nS(utsMapOf("display" to "flex", "width" to "95%", "transform" to "scale(0.8)", "transform-origin" to "left top"))), utsArrayOf(
                            _cE("text", utsMapOf("style" to _nS(utsMapOf("color" to "springgreen", "font-size" to "18rpx"))), "钻石VIP：每日20次免费无限字数+总计500w灵能，高级模型", 4),
                            _cE("text", utsMapOf("style" to _nS(utsMapOf("color" to "orange", "font-size" to "18rpx"))), "高级VIP：每日10次免费无限字数+总计200w灵能，中级模型", 4),
                            _cE("text", utsMapOf("style" to _nS(utsMapOf("color" to "deepskyblue", "font-size" to "18rpx"))), "普通会员：每日5次免费无限字数+总计50w灵能，可能有敏感词", 4)
                        ), 4),
                        _cV(componentIconBtn, utsMapOf("column" to true, "icon" to "\ue7b0", "type" to "1"))
                    )),
                    _cE("view", utsMapOf("class" to "desc-card-3"), utsArrayOf(
                        _cE("view", utsMapOf("style" to _nS(utsMapOf("display" to "flex", "width" to "95%", "transform" to "scale(0.8)", "transform-origin" to "left top"))), utsArrayOf(
                            _cE("text", utsMapOf("style" to _nS(utsMapOf("color" to "#FFF", "font-size" to "20rpx", "width" to "100%"))), "灵能：与AI灵体交流的重要筹码，每日免费次数消耗完之后会根据字数按量消耗灵能，可通过CD-Key兑换", 4)
                        ), 4),
                        _cV(componentIconBtn, utsMapOf("column" to true, "icon" to "\ue666", "type" to "2"))
                    ))
                ), 4),
                _cV(componentUxButton, utsMapOf("style" to _nS(utsMapOf("position" to "absolute", "bottom" to "20rpx", "width" to "90%", "z-index" to "4", "margin-left" to "50%", "transform" to "translateX(-50%)")), "theme" to "info", "colors" to utsArrayOf(
                    "#3491FA",
                    "#F5319D"
                ), "gradientDirection" to "right", "color" to "#fff", "text" to "立即前往补给站", "mt" to 10, "onClick" to GenPagesIndexComponentMyCompanionSetup13Click(jumpMarket)), null, 8, utsArrayOf(
                    "style",
                    "onClick"
                ))
            ))
        ), 4))
    }
}
