/*
 * Returns the type prop cast to String; the cast throws on any other value.
 */
package uni.UNICC92CD0

internal class TabbarType(
    private val props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar
) : Function0<String> {
    override fun invoke(): String {
        return props.type as String
    }
}
