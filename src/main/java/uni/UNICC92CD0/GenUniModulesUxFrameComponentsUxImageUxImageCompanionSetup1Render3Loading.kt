/*
 * Builds the fallback content for the loading slot: one ux-loading vnode in icon style, sized by
 * iconSize and returned inside an array for renderSlot.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal fun GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1Render3Loading(_component_ux_loading: Any, ctx: GenUniModulesUxFrameComponentsUxImageUxImage): () -> UTSArray<Any> = fun(): UTSArray<Any> {
    running@ run {
        return utsArrayOf(
            createVNode(_component_ux_loading, utsMapOf("type" to "icon", "size" to ctx.iconSize), null, 8, utsArrayOf(
                "size"
            )))
    }
}
