/*
 * Builds the popup body for choosing a chat background: a title, then a tappable area that
 * previews the current background image. Tapping calls the injected uploadAvatar callback. The
 * image source is read from currentBackground on every render, so the preview follows that
 * computed value.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * uploadAvatar is bound as onClick on the centred wrapper view rather than on the image, so the
 * whole wrapper responds to a tap.
 */
internal open class PopupContentSlot(
        private var `uploadAvatar`: () -> Unit,
        private var `currentBackground`: ComputedRefImpl<String>
) : () -> UTSArray<Any?> {
    override fun invoke(): UTSArray<Any?> {
        // The image gets flag 12 (style plus props) and lists "src" as its only dynamic prop, so a
        // background change patches just that attribute. aspectFit scales the picture to fit the
        // 200rpx by 500rpx box without cropping.
        return utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "popup-title"), utsArrayOf(
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "white"))), "请选择聊天背景图片", 4)
                        ), 0),
                        createElementVNode("view", utsMapOf("class" to "popup-content"), utsArrayOf(
                                createElementVNode("view", utsMapOf("onClick" to uploadAvatar, "style" to normalizeStyle(utsMapOf("justify-content" to "center", "align-items" to "center"))), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to unref(currentBackground), "style" to normalizeStyle(utsMapOf("width" to "200rpx", "height" to "500rpx")), "mode" to "aspectFit"), null, 12, utsArrayOf(
                                                "src"
                                        ))
                                ), 4)
                        ), 0)
                ), 0)
        )
    }
}
