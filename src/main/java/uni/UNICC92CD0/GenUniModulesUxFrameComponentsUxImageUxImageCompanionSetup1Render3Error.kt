/*
 * Builds the fallback content for the error slot: one ux-icon using the errorIcon type and
 * iconSize, drawn in a fixed grey colour and returned inside an array.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal fun GenUniModulesUxFrameComponentsUxImageUxImageCompanionSetup1Render3Error(_component_ux_icon: Any, ctx: GenUniModulesUxFrameComponentsUxImageUxImage): () -> UTSArray<Any> = fun(): UTSArray<Any> {
    running@ run {
        return utsArrayOf(
            createVNode(_component_ux_icon, utsMapOf("type" to ctx.errorIcon, "size" to ctx.iconSize, "color" to "#a0a0a0"), null, 8, utsArrayOf(
                "type",
                "size"
            )))
    }
}
