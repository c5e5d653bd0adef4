/*
 * Click callback that passes the stored prefab and the string "yx" to setPrefabColor.
 */
package uni.UNICC92CD0

open class GenSetPrefabColorClick: () -> Unit {
  private var setPrefabColor: (RGBA, String) -> Unit
  private var prefab: RGBA
  constructor(setPrefabColor: (RGBA, String) -> Unit, prefab: RGBA) {
    this.setPrefabColor = setPrefabColor
    this.prefab = prefab
  }
  override fun invoke() {
    setPrefabColor(prefab, "yx")
  }
}
