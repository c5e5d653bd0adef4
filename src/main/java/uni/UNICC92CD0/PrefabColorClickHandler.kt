/*
 * Binds one preset colour, so a click applies it through setPrefabColor, always with the fixed
 * context string "yx".
 */
package uni.UNICC92CD0

internal open class PrefabColorClickHandler(private val setPrefabColor: (t: RGBA, ctx: String) -> Unit, private val prefab: RGBA): Function0<Unit> {
    override fun invoke() {
        this.setPrefabColor(this.prefab, "yx")
    }
}
