/*
 * Returns the scrollLeft prop as read at call time, with nothing cached.
 */
package uni.UNICC92CD0

class ScrollLeftGetter(val props: GenUniModulesUxFrameComponentsUxListUxList) : () -> Number {
    override fun invoke(): Number {
        return props.scrollLeft
    }
}
