/*
 * Builds the node for one preset colour swatch in a list. A container holds a static image
 * followed by a view filled with the preset colour. Clicking that coloured view applies the preset
 * through a PrefabColorClickHandler bound to this item.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The setPrefabColor callback is shared by every item this renderer builds. Each item gets its own
 * click handler holding its own preset.
 */
internal open class PrefabItemRenderer(private val setPrefabColor: (t: RGBA, ctx: String) -> Unit): Function4<RGBA, Number, Number?, Any?, VNode> {
    /**
     * The container is keyed by index, so items are matched by position. The background is written
     * as rgba(r,g,b,a) from base-10 strings; for example, r=255, g=0, b=0, a=1 gives
     * rgba(255,0,0,1).
     */
    override fun invoke(prefab: RGBA, index: Number, key: Number?, rest: Any?): VNode {
        return createElementVNode(
            "view", utsMapOf("class" to "prefab-item", "key" to index), utsArrayOf(
                createElementVNode(
                    "image",
                    utsMapOf("class" to "prefab-item-color prefab-item-image", "src" to "/uni_modules/ux-frame/static/alpha-two.png", "mode" to "widthFix"),
                    null,
                    0
                ),
                createElementVNode(
                    "view",
                    utsMapOf("class" to "prefab-item-color", "style" to normalizeStyle(utsMapOf("backgroundColor" to "rgba(" + prefab.r.toString(10) + "," + prefab.g.toString(10) + "," + prefab.b.toString(10) + "," + prefab.a.toString(10) + ")")), "onClick" to PrefabColorClickHandler(setPrefabColor, prefab)),
                    null,
                    12,
                    utsArrayOf(
                        "onClick"
                    )
                )
            ),
            0
        )
    }
}
