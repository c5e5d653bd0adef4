/*
 * Yields the list direction, or "none" whenever the props mark the list disabled.
 */
package uni.UNICC92CD0

class DirectionGetter(val props: GenUniModulesUxFrameComponentsUxListUxList) : () -> String {
    override fun invoke(): String {
        return if (props.disabled) "none" else props.direction
    }
}
