/*
 * Renders one placeholder vnode per list slot from the given skeleton component, with fixed
 * avatar, row, padding and colour settings.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal open class RenderSkeletonItem (private val componentUxSkeleton: Any?): Function4<Number, Number, Number?, Any?, Any> {
    override fun invoke(item: Number, __key: Number, _index: Number?, _cached: Any?): Any {
        // The item number becomes the vnode key, so slots need distinct numbers; the three rows
        // are 100%, 60% and 60% wide.
        return createVNode(this.componentUxSkeleton, utsMapOf("key" to item, "loading" to true, "avatar" to true, "avatarWidth" to 65, "avatarHeight" to 65, "rows" to utsArrayOf<String>(
            "100%",
            "60%",
            "60%"
        ), "padding" to utsArrayOf<Number>(
            20,
            20
        ), "animate" to true, "background" to "rgb(39, 39, 39)"));
    }
}
