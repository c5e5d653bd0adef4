/*
 * Converts the corner prop to a pixel number through ux.util.getPx.
 */
package uni.UNICC92CD0

open class Corner(private val props: GenUniModulesUxFrameComponentsUxTabbarUxTabbar): ()-> Number {
    override fun invoke(): Number {
        return ux.util.getPx(props.corner)
    }
}
