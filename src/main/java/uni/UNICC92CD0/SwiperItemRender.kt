/*
 * Builds the VNode for one swiper item: a view with horizontal padding that holds an
 * aspect-filling image. Clicking the item calls openWebView with the entry's url and jump flag.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class SwiperItemRender(private val openWebView: (e: String, isNavigate: Boolean) -> Unit): (MY_IMG1, Number, Number, Any?) -> VNode {
    override fun invoke(item: MY_IMG1, index: Number, `for_item`: Number, `_cached`: Any?): VNode {
        // The index is the key, so items are matched by position. The flag 8 together with the
        // names array lists the props that can change between renders.
        return createElementVNode("swiper-item", utsMapOf("key" to index, "onClick" to fun(){
            openWebView.invoke(item.url, item.jump)
        }
        ), utsArrayOf(
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("padding" to "0 30rpx")), "class" to "swiper-item"), utsArrayOf(
                createElementVNode("image", utsMapOf("class" to "swiper-item-img", "src" to item.src, "mode" to "aspectFill", "fade-show" to true), null, 8, utsArrayOf(
                    "src"
                ))
            ), 4)
        ), 8, utsArrayOf(
            "onClick"
        ))
    }
}
