/*
 * Returns the tabbar background colour that useForegroundColor picks from the light and dark
 * background props.
 */
package uni.UNICC92CD0

open class BackgroundColor(private val props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar): ()-> String {
    override fun invoke (): String {
        return useForegroundColor(props.background, props.backgroundDark)
    }
}
