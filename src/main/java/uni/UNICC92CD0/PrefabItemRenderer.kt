/*
 * Builds a view node, keyed by index, for one preset colour: it holds a fixed image, then a view
 * filled with that colour, and clicking the view passes the colour and "yx" to setPrefabColor.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPrefabItemRenderer: (RGBA, Number, Number, Any?) -> Any? {
  private var setPrefabColor: (RGBA, String) -> Unit
  constructor(setPrefabColor: (RGBA, String) -> Unit) {
    this.setPrefabColor = setPrefabColor
  }
  override fun invoke(prefab: RGBA, index: Number, number: Number, item: Any?): Any? {
    // The colour view's style writes each channel with toString(10), so RGBA(0,0,0,0.5) gives a
    // backgroundColor of rgba(0,0,0,0.5).
    return createElementVNode("view", utsMapOf("class" to "prefab-item", "key" to index), utsArrayOf(
      createElementVNode("image", utsMapOf("class" to "prefab-item-color prefab-item-image", "src" to "/uni_modules/ux-frame/static/alpha-two.png", "mode" to "widthFix")),
      // patch flag 12: style and props are dynamic
      createElementVNode("view", utsMapOf("class" to "prefab-item-color", "style" to normalizeStyle(utsMapOf("backgroundColor" to "rgba(" + prefab.r.toString(10) + "," + prefab.g.toString(10) + "," + prefab.b.toString(10) + "," + prefab.a.toString(10) + ")")), "onClick" to fun(){
        // Captures this call's prefab, so each swatch reports its own colour.
        setPrefabColor(prefab, "yx")
      }), null, 12, utsArrayOf(
        "onClick"
      ))
    ))
  }
}
